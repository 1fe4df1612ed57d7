package dk.torberel.app.presentation.ui.mail.message.components.viewers.html

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class HtmlViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<HtmlViewComponentDisplay>(),
    HtmlViewComponentView {

    /**
     * A given file name takes precedence over the app-state file name. With neither, nothing is shown.
     */
    override fun showHtml(fileName: String?) {
        (fileName ?: appState.state?.currentViewerFileName)?.let { name ->
            runWithView { it.showHtmlFile(name) }
        }
    }
}
