package dk.torberel.app.domain.models.login

/**
 * The user's profile.
 */
data class User(
    val id: Int = 0,
    val name: String = "",
    var identity: String? = null,
    val verified: Boolean = false,
    val primaryEmail: String? = null,
    val avatarUri: String? = null,
    val secondaryEmail: String? = null,
    val mobilenumber: MobileNumber? = null,
    val newsletter: Boolean = false
) {
    data class MobileNumber(val value: String? = null)
}
