package dk.torberel.app.domain.models.login

/**
 * The settings the app keeps per user id.
 */
data class UserSettings @JvmOverloads constructor(
    val id: Int,
    val cprHash: String? = null,
    var lastLoginProviderId: String? = null,
    var stayLoggedIn: Boolean = false,
    var useCpr: Boolean = false,
    var hasBeenShownActivatePush: Boolean = false
)
{
    /** Fingerprint log-in is on for the user: the flag EnableBiometricForUserInteractor sets. */
    var hasFingerprint: Boolean
        get() = useCpr
        set(value) { useCpr = value }
}
