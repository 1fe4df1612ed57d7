package dk.torberel.app.domain.models.login

/**
 * The user's profile. Its fields are var: the user store updates a known user by copying them
 * (ReflectionUtils.copyFields skips final fields).
 */
data class User(
    var id: Int = 0,
    var name: String = "",
    var identity: String? = null,
    var verified: Boolean = false,
    var primaryEmail: String? = null,
    var avatarUri: String? = null,
    var secondaryEmail: String? = null,
    var mobilenumber: MobileNumber? = null,
    var newsletter: Boolean = false,
    var address: String? = null
) {
    data class MobileNumber(val value: String? = null)
}
