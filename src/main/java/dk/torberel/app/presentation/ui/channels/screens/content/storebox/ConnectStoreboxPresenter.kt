package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.storebox.ChannelActivationInteractor
import dk.torberel.app.domain.storebox.ContactUpdateInteractor
import dk.torberel.app.domain.storebox.ReceiptDeleteInteractor

/**
 * Connects a Storebox account: the e-mail and phone entered ask Storebox for a code, the code entered
 * activates the link. When no link can be made for them, a Storebox account is created instead.
 */
class ConnectStoreboxPresenter(
    private val linkInteractor: ContactUpdateInteractor,
    private val activateInteractor: ChannelActivationInteractor,
    private val createInteractor: ReceiptDeleteInteractor
) : BasePresenterImpl<ConnectStoreboxView>(), ConnectStoreboxPresenterView,
    ContactUpdateInteractor.ContactUpdateListener, ChannelActivationInteractor.ActivationListener,
    ReceiptDeleteInteractor.ReceiptDeleteListener
{
    // the id of the link Storebox made, which the code activates
    private var linkId: String? = null

    init
    {
        linkInteractor.setListener(this)
        activateInteractor.setListener(this)
        createInteractor.setListener(this)
    }

    override fun showIntro()
    {
        runWithView { it.showForm() }
    }

    // the user info step: e-mail and phone
    override fun showCredentialsError(alias: String, message: String)
    {
        runWithView { it.setLoading(true) }
        linkInteractor.execute(ContactUpdateInteractor.ContactUpdateInput(alias, message))
        launchInteractor(linkInteractor)
    }

    // the confirm step: the code Storebox sent
    override fun showMessage(message: String)
    {
        runWithView { it.setLoading(true) }
        activateInteractor.execute(ChannelActivationInteractor.ActivationInput(linkId ?: "", message))
        launchInteractor(activateInteractor)
    }

    override fun onUpdated(success: Boolean, message: String?)
    {
        if (success)
        {
            linkId = message
            runWithView {
                it.setLoading(false)
                it.showProgress()
            }
        }
        else
        {
            launchInteractor(createInteractor)
        }
    }

    override fun onActivated(activated: Boolean)
    {
        runWithView {
            it.setLoading(false)
            if (activated) it.showSuccess() else it.showFailure()
        }
    }

    override fun onSuccess()
    {
        runWithView {
            it.setLoading(false)
            it.showSuccess()
        }
    }

    override fun onCancelled()
    {
        runWithView { it.finish() }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            it.setLoading(false)
            it.showError(error)
        }
    }
}
