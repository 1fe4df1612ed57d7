package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine

import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class QuarantineComponentPresenter(private val appState: AppStateManager, private val executor: AppScope) : BasePresenterImpl<Any>(), QuarantineView
{
    // The message opens only when the user has accepted the risk. The choice is stored before
    // "messageOpenDone" is signalled, so the waiting opening sees it.
    override fun showQuarantine(isChecked: Boolean) {
        appState.state?.openingState?.shouldProceedWithOpening = isChecked
        executor.signal("messageOpenDone")
    }
}
