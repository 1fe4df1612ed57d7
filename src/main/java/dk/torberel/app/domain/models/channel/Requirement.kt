package dk.torberel.app.domain.models.channel

/** A piece of user data a channel asks for; a blank value counts as missing. */
data class Requirement(
    val name: String?,
    val value: String?,
    val verified: Boolean?
)
