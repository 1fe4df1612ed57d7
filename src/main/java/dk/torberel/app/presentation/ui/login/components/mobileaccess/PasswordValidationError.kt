package dk.torberel.app.presentation.ui.login.components.mobileaccess

/** Why a new mobile-access password is refused: too short, or the repeat differs. */
enum class PasswordValidationError {
    Weak,
    Mismatch
}
