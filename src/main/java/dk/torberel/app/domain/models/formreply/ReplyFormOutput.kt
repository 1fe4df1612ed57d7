/*
 * The filled fields of a reply form, one FormOutput per field.
 */
package dk.torberel.app.domain.models.formreply

data class ReplyFormOutput(val outputs: List<FormOutput>)
