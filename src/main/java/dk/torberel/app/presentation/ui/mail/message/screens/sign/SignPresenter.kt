/*
 * Connects the sign screen to a message-detail interactor. loadMessage passes the Message in and
 * runs the interactor inside launchWithScope. The interactor reports back through openLink or
 * showError, which forward to the attached SignView. The presenter registers with the interactor
 * on construction, so those callbacks can arrive as soon as loading starts.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.mail.domain.interactors.message.MessageDetailContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class SignPresenter(getSignLinkInteractor: MessageDetailContract) : BasePresenterImpl<SignView>(), SignPresenterContract, MessageDetailContract.MessageDetailView
{

    private val interactor: MessageDetailContract

    init
    {
        interactor = getSignLinkInteractor
        interactor.attachView(this)
    }

    override fun loadMessage(msg: Message)
    {
        launchWithScope {
            interactor.loadMessage(MessageDetailContract.MessageDetailInput(msg))
            interactor.execute()
        }

    }

    // The link's URL becomes the page the WebView loads.
    override fun openLink(result: Link)
    {
        runWithView {
            it.showMessage(result.url)
        }
    }

    override fun showError(error: ViewError)
    {
        runWithView {
            it.showError(error)
        }
    }
}
