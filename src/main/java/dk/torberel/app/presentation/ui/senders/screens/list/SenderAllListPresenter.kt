package dk.torberel.app.presentation.ui.senders.screens.list

import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The presenter of the all-senders screen; the list itself is the component's, so the screen's
 * presenter only binds to the view.
 */
class SenderAllListPresenter : BasePresenterImpl<Any>(), SenderAllListView
