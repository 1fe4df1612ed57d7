/*
 * Presenter with no behaviour of its own beyond BasePresenterImpl.
 */
package dk.torberel.app.presentation.ui.navigation.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class NavBarComponentPresenter : BasePresenterImpl<Any>(), NavBarPresenter {

}
