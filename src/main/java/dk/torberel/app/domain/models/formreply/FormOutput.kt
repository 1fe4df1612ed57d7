/*
 * One filled-in form field: a name and a value, both required.
 */
package dk.torberel.app.domain.models.formreply

data class FormOutput(
    val name: String,
    val value: String
)
