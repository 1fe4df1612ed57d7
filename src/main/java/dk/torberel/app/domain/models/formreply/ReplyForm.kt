/*
 * The FormInput list defaults to empty; replied defaults to null.
 */
package dk.torberel.app.domain.models.formreply

import java.io.Serializable

data class ReplyForm(
    val inputs: List<FormInput> = emptyList(),
    val replied: Boolean? = null
) : Serializable
