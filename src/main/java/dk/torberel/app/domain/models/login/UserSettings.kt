package dk.torberel.app.domain.models.login

/**
 * The settings the app keeps per user id.
 */
data class UserSettings @JvmOverloads constructor(
    val id: Int,
    val cprHash: String? = null,
    var lastLoginProviderId: String? = null,
    var stayLoggedIn: Boolean = false,
    var hasFingerprint: Boolean = false,
    val useCpr: Boolean = false,
    var hasBeenShownActivatePush: Boolean = false
)
