package dk.torberel.app.presentation.ui.login.components.verification

/**
 * Whether the user's identity verification has succeeded; cleared before a verification starts.
 */
class LoginVerificationState {
    companion object {
        var flag = false
    }
}
