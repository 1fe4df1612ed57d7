/*
 * Presenter for the add-item screen, which holds an AppStateManager but adds nothing to its base
 * class.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.additem

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EkeyAddItemComponentPresenter(private val appState: AppStateManager) : BasePresenterImpl<Any>(), EkeyAddItemComponentContract {

}
