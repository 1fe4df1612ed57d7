package dk.torberel.app.presentation.ui.senders.screens.list

import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The all-senders screen holds only its toolbar; the sender list component has its own presenter.
 */
class SenderAllListPresenter : BasePresenterImpl<Any>(), SenderAllListView
