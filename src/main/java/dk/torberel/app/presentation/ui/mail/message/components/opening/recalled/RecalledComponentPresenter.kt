package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled

import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class RecalledComponentPresenter(private val appState: AppStateManager, private val executor: AppScope) : BasePresenterImpl<Any>(), RecalledView
{
    // A recalled message is closed with false; the choice is stored before "messageOpenDone" is
    // signalled, so the waiting opening sees it.
    override fun showRecalled(isChecked: Boolean) {
        appState.state?.openingState?.shouldProceedWithOpening = isChecked
        executor.signal("messageOpenDone")
    }
}
