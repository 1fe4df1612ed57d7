package dk.torberel.app.presentation.ui.login.components.mobileaccess

/** Why a new mobile-access password and its repetition were refused. */
enum class PasswordValidationError
{
    Weak,
    Mismatch
}
