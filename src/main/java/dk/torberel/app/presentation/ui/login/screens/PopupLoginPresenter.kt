package dk.torberel.app.presentation.ui.login.screens

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.presentation.base.ErrorDisplayView

/**
 * The login popup's presenter: the popup only attaches itself; the login fragment it shows does
 * the work.
 */
class PopupLoginPresenter : BasePresenterImpl<ErrorDisplayView>()
