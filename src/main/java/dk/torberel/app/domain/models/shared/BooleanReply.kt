/*
 * Server reply carrying one flag, exists, which is null when the reply leaves it out.
 */
package dk.torberel.app.domain.models.shared

data class BooleanReply(val exists: Boolean? = null)
