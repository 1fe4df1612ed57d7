package dk.torberel.app.presentation.ui.login.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.keychain.interactors.mobileaccess.DeleteKeyView
import dk.torberel.app.keychain.interactors.mobileaccess.ResetUserView
import dk.torberel.app.keychain.interactors.mobileaccess.RsaKeyView

/**
 * Activates this device for the logged-in user: a new RSA key is made for the user and its public
 * part is sent to the backend, then the PIN is chosen. A key the backend refused, or one left when
 * the user closes, is deleted again.
 */
class DeviceActivationComponentPresenter(
    private val appState: AppStateManager,
    private val resetUserInteractor: ResetUserView,
    private val activateDeviceInteractor: RsaKeyView,
    private val deleteKeyInteractor: DeleteKeyView
) : BasePresenterImpl<DeviceActivationPresenterView>(), DeviceActivationView, ResetUserView.ResetUserListener,
    RsaKeyView.RsaKeyListener
{
    // Set once the key is on the backend: closing then keeps it
    private var activated = false

    // Set by onClose: the view is dismissed once the key is deleted
    private var closing = false

    init
    {
        resetUserInteractor.setListener(this)
        activateDeviceInteractor.setListener(this)
        deleteKeyInteractor.setListener(object : DeleteKeyView.DeleteKeyListener
        {
            override fun onSuccess()
            {
                if (closing) runWithView { dismiss() }
            }

            override fun onError(error: ViewError)
            {
                runWithView { if (closing) dismiss() else showError(error) }
            }
        })
    }

    override fun showActivation()
    {
        val state = appState.state
        val user = state?.currentUser ?: state?.loginState?.lastUser
        runWithView { setLoading(true) }
        launchWithScope {
            resetUserInteractor.resetUser(ResetUserView.ResetUserInput(user?.id?.toString()))
            resetUserInteractor.execute()
        }
    }

    override fun onClose()
    {
        closing = true
        if (activated)
        {
            runWithView { dismiss() }
            return
        }
        launchWithScope { deleteKeyInteractor.execute() }
    }

    /**
     * The user's new key is made: its public part goes to the backend.
     */
    override fun onReset(payload: String)
    {
        launchWithScope {
            activateDeviceInteractor.loadKey(RsaKeyView.KeyInput(payload))
            activateDeviceInteractor.execute()
        }
    }

    override fun onSuccess()
    {
        activated = true
        runWithView {
            setLoading(false)
            showPinEntry()
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setLoading(false)
            showError(error)
        }
    }

    override fun onError(error: ViewError, key: String?)
    {
        // The backend refused the key: it is of no use on this device
        launchWithScope { deleteKeyInteractor.execute() }
        onError(error)
    }
}
