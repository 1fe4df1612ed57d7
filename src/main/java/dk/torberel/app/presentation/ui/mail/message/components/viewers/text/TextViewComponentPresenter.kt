/*
 * Routes a non-null URI string to showTextUrl, otherwise routes the app state's current viewer
 * file name to showTextFile, and shows nothing when both are null.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class TextViewComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<TextViewComponentDisplay>(),
    TextViewComponentView {

    override fun showText(uriString: String?) {
        if (uriString != null)
            runWithView { it.showTextUrl(uriString) }
        else
            appState.state?.currentViewerFileName?.let { fileName ->
                runWithView { it.showTextFile(fileName) }
            }
    }
}
