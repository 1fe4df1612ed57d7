/*
 * Two steps per phone number: verifyPhone asks for a code, and confirmPhone submits it.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenter

interface PhoneVerificationComponentContract : BasePresenter<PhoneVerificationComponentView>
{
    fun verifyPhone(phone: String)

    fun confirmPhone(phone: String, code: String)
}
