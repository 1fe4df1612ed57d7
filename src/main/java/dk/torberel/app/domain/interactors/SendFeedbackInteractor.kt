/*
 * Posts user feedback through NStack with the current user's name and email, and reports success
 * or failure to an optional output. Callers set input, and optionally output, before calling
 * execute; without input, execute returns and does nothing.
 */
package dk.torberel.app.domain.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.util.toViewError
import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.models.FeedbackType

class SendFeedbackInteractor(executor: AppScope, private val appStateManager: AppStateManager) : BaseInteractor(executor)
{
    var output: Output? by DelegateStores.create()
    var input: Input? = null

    override suspend fun execute()
    {
        val finalInput = input ?: return
        val message = finalInput.message

        try
        {
            // A missing state or user gives an empty string, so the feedback is still posted, just
            // without a name or email.
            val userName = (appStateManager.state?.currentUser?.name) ?: ""
            val userEmail = (appStateManager.state?.currentUser?.primaryEmail) ?: ""
            NStack.Feedback.postFeedback(userName, userEmail, message, null, FeedbackType.FEEDBACK)
            output?.onSuccess?.invoke()
        } catch (t: Throwable)
        {
            // Any failure from the state lookup or the post is turned into a ViewError and is not
            // rethrown.
            output?.onError?.invoke(t.toViewError())
        }

    }


    class Output(val onSuccess: () -> Unit, val onError: (error: ViewError) -> Unit)
    data class Input(val message: String)
}
