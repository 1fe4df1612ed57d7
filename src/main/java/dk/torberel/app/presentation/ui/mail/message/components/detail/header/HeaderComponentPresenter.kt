/*
 * Presenter that reads the open message from the shared app state once, when it is built, and
 * passes it to its view's showMessage.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class HeaderComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<HeaderView>(), HeaderPresenter
{
    init
    {
        runAction {
            val currentMessage = appState.state?.currentMessage

            // With no open message, showMessage is not called.
            if(currentMessage != null)
                showMessage(currentMessage)
        }
    }

}
