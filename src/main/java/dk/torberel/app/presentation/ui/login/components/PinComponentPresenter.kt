package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView

/**
 * The PIN step of device activation: the PIN the user chose becomes their mobile-access
 * password on the backend, then the activation goes on.
 */
class PinComponentPresenter(private val createPasswordInteractor: PasswordChangeView) :
    BasePresenterImpl<PinPresenterView>(), PinView, PasswordChangeView.PasswordChangeListener
{
    init
    {
        createPasswordInteractor.setListener(this)
    }

    /**
     * The PIN entered: it is sent as the user's mobile-access password.
     */
    override fun showPinHint(hintText: String)
    {
        launchWithScope {
            createPasswordInteractor.changePassword(PasswordChangeView.PasswordChangeInput(hintText))
            createPasswordInteractor.execute()
        }
    }

    /**
     * A PIN the form refused, with the reason to show.
     */
    override fun showPinError(errorText: String)
    {
        runWithView { showError5(ViewError(message = errorText, showDialog = false)) }
    }

    override fun onSuccess()
    {
        runWithView { showNext() }
    }

    override fun onError(error: ViewError)
    {
        runWithView { showError5(error) }
    }
}
