package dk.torberel.app.presentation.ui.login.screens

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.presentation.base.ErrorDisplayView

/**
 * The log-in popup: it only hosts the log-in fragment, which runs the log-in itself.
 */
class PopupLoginPresenter : BasePresenterImpl<ErrorDisplayView>(), PopupLoginContract
