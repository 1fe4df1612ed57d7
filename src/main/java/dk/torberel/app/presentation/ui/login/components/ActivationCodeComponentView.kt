package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.presentation.base.ErrorDisplayView

interface ActivationCodeComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)

    /**
     * No code was entered.
     */
    fun showCodeError()

    /**
     * The code was accepted and the log-in went through.
     */
    fun showActivated()
}
