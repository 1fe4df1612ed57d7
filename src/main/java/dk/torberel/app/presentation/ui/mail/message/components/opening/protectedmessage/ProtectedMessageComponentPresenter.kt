/*
 * Records whether opening a protected message should proceed by writing the flag into the shared
 * opening state, then signals "messageOpenDone", the same signal the promulgation presenter sends;
 * this class makes no view calls of its own.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.protectedmessage

import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ProtectedMessageComponentPresenter(private val appState: AppStateManager, private val executor: AppScope) : BasePresenterImpl<Any>(), ProtectedMessagePresenterContract
{
    override fun setVisible(proceed: Boolean) {
        appState.state?.openingState?.shouldProceedWithOpening = proceed
        executor.signal("messageOpenDone")
    }
}
