/*
 * Stores the proceed choice in the shared opening state, sets the view's warning visibility to the
 * same value, then signals messageOpenDone.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender

import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class PrivateSenderWarningComponentPresenter(private val appState: AppStateManager, private val executor: lib.arch.core.domain.executor.AppScope) : BasePresenterImpl<PrivateSenderViewContract>(), PrivateSenderPresenterContract
{
    override fun setVisible(proceed: Boolean)
    {
        // A null state or opening state skips storing the flag; the view update and signal still
        // run.
        appState.getState()?.openingState?.shouldProceedWithOpening = proceed
        this@PrivateSenderWarningComponentPresenter.runWithView {
            it.setWarningVisible(proceed)
        }

        // Post message opening done
        executor.signal("messageOpenDone")
    }
}
