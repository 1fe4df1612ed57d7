/*
 * Shows the promulgation header and message translations through the view, then stores the user's
 * proceed choice in the shared opening state and signals "messageOpenDone" so the opening flow can
 * continue.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation

import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.state.AppStateManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class PromulgationComponentPresenter(private val appState: AppStateManager, private val executor: AppScope) : BasePresenterImpl<PromulgationViewContract>(), PromulgationPresenterContract
{
    init
    {
        runWithView {
            showPromulgationText(Translation.message.promulgationHeader)
            showPromulgationDate(Translation.message.promulgationMessage)
        }
    }

    override fun setVisible(proceed: Boolean) {
        // If the app state or its opening state is null, the choice is dropped, but the signal
        // below still fires.
        appState.state?.openingState?.shouldProceedWithOpening = proceed
        executor.signal("messageOpenDone")
    }

}
