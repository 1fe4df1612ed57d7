package dk.torberel.app.domain.models.login

/**
 * What a login in progress or done has gathered: the entered credentials, the provider used, the
 * token and the users logged in.
 */
data class LoginState(
    var userName: String? = null,
    var userPassWord: String? = null,
    var activationCode: String? = null,
    var userLoginProviderId: String? = null,
    var token: AccessToken? = null,
    var lastUser: User? = null,
    var selectedUser: User? = null
)
