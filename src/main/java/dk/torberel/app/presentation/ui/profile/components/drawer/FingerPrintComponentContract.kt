package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenter

interface FingerPrintComponentContract : BasePresenter<FingerPrintComponentView>
{
    /**
     * The user confirmed with their fingerprint: fingerprint log-in is turned on for them.
     */
    fun enableFingerprint()
}
