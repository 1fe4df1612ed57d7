package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.presentation.base.ErrorDisplayView

interface PhoneVerificationComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)

    /**
     * The verification code is on its way to the phone.
     */
    fun showCodeSent(phone: String)

    /**
     * The code was right: the backend holds the phone as verified.
     */
    fun showVerified()
}
