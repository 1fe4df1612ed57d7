package dk.torberel.app.presentation.ui.login.screens

import dk.torberel.app.presentation.base.ErrorDisplayView

/**
 * The biometric set-up screen: shows the activation or the activated step once the mobile access
 * status is known, and a spinner until then.
 */
interface EnableBiometricView : ErrorDisplayView
{
    fun showActivationScreen()

    fun showActivatedScreen()

    fun setLoading(isLoading: Boolean)
}
