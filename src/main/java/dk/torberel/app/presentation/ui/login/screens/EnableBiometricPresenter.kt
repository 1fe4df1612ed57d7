/*
 * Fetches the mobile access status once, when the presenter is built, and turns the result into a
 * screen choice. Construction sets this presenter as the interactor's listener, asks the view to
 * show loading, and launches the interactor. Either callback clears loading. A loaded status then
 * selects the activation screen, the password-entry screen, or an error for a time penalty or a
 * block, with every error marked hidden.
 */
package dk.torberel.app.presentation.ui.login.screens

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.mobileaccess.AccessType
import dk.torberel.app.domain.models.mobileaccess.MobileAccess
import dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessView
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EnableBiometricPresenter(getMobileAccessStatusInteractor: MobileAccessView) :
    BasePresenterImpl<EnableBiometricView>(), EnableBiometricPresenterContract,
    MobileAccessView.MobileAccessListener
{

    init
    {
        // The listener is set before the interactor is passed to launchInteractor, so callbacks started from
        // there reach this presenter.
        getMobileAccessStatusInteractor.setListener(this)
        runWithView {
            it.setLoading(true)
        }
        launchInteractor(getMobileAccessStatusInteractor)
    }

    override fun onMobileAccessLoadingError(viewError: ViewError)
    {
        runWithView {
            it.setLoading(false)
            // The error is copied with hidden set to true, so the passed-in ViewError itself is
            // left unchanged.
            it.showError(viewError.copy(hidden = true))
        }
    }

    override fun onMobileAccessStatusLoaded(mobileAccess: MobileAccess)
    {
        runWithView {
            it.setLoading(false)

            // Only the four listed access types change the screen; for any other type the loading
            // state is cleared and nothing else is shown.
            when (mobileAccess.status.type)
            {
                AccessType.NotActivated ->
                {
                    it.showActivationScreen()
                }
                AccessType.Activated ->
                {
                    it.showActivatedScreen()
                }
                AccessType.TimePenalty ->
                {
                    // Time penalty and blocked states use the generic title with their own
                    // translated message.
                    it.showError(ViewError(
                        title = Translation.error.genericTitle,
                        message = Translation.error.mobileAccessTimePenalty,
                        hidden = true
                    ))
                }
                AccessType.Blocked ->
                {
                    it.showError(ViewError(
                        title = Translation.error.genericTitle,
                        message = Translation.error.mobileAccessBlocked,
                        hidden = true
                    ))
                }
                else ->
                {

                }
            }
        }
    }
}
