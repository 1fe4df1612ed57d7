package dk.torberel.app.presentation.ui.mail.message.components.detail.document

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Content
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.OpenContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The document of a message: shown as a row, downloaded when opened and handed to the view as a
 * local file.
 */
class DocumentComponentPresenter(private val appState: AppStateManager, private val openInteractor: OpenContract) : BasePresenterImpl<DocumentView>(), DocumentPresenter, OpenContract.OpenView
{
    private var message: Message? = null
    private var document: Content? = null

    init
    {
        openInteractor.attachView(this)
    }

    override fun loadMessage(message: Message)
    {
        this.message = message
        runWithView { it.showMessage(message) }
    }

    override fun openDocument(content: Content)
    {
        // The message given to the component, else the one the app state holds.
        val msg = message ?: appState.state?.currentMessage ?: return
        document = content
        openInteractor.open(OpenContract.OpenInput(msg, content))
        launchInteractor(openInteractor)
    }

    override fun onFileReady(path: String)
    {
        val title = document?.title ?: ""
        runWithView { it.showDocument(title, path) }
    }

    override fun onError(error: ViewError)
    {
        runWithView { it.showError(error) }
    }
}
