/*
 * From the constructor, passes the app state's current message to the view's showShare inside
 * runWithView; a null state or current message means showShare is not called.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.share

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ShareComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<SharePresenterContract>(), dk.taltaren.arch.presentation.base.BasePresenter<SharePresenterContract>
{
    init
    {
        this.runWithView {
            appState.getState()?.currentMessage?.let {
                it1 ->
                it.showShare(it1)
            }
        }
    }
}
