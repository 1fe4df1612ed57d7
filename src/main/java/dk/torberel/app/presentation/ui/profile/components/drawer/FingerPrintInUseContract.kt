package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenter

interface FingerPrintInUseContract : BasePresenter<FingerPrintInUseView>
{
    /**
     * Turns fingerprint log-in off for every user saved on this device.
     */
    fun disableAll()
}
