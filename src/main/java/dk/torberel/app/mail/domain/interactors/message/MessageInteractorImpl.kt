package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.state.AppService
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.PrefManager
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import timber.log.Timber

/**
 * Opens a message: fetches it from its folder and hands it to the view. When the server holds the
 * message back behind a gate (an error code of [GATES]), the view is told of the error and shows
 * the gate; the gate stores the user's choice in the opening state and signals [OPEN_DONE] on the
 * executor. Unless the view then reports the opening cancelled, the message is fetched again with
 * the terms accepted and, when the user asked for it, the read receipt. Each message opened counts
 * towards the rating prompt (RatingInteractor2 reads messageReadCount_<user id>).
 */
class MessageInteractorImpl(
    private val executor: AppScope,
    private val api: TorberelApi,
    private val appStateManager: AppStateManager,
    private val navigator: AppService? = null,
    private val prefManager: PrefManager? = null
) : BaseInteractor(executor), MessageActionContract {

    @Volatile private var output: MessageActionContract.DeleteView? = null

    private var input: MessageActionContract.DeleteInput? = null

    override fun attachView(view: MessageActionContract.DeleteView) {
        output = view
    }

    override fun delete(input: MessageActionContract.DeleteInput) {
        this.input = input
    }

    override suspend fun execute() {
        val localInput = input ?: return
        val message = localInput.msg
        val userId = localInput.userId ?: appStateManager.state?.impersoniateUser?.userId
        output?.showLoading()
        try {
            var gatePassed = false
            while (true) {
                val openingState = appStateManager.state?.openingState
                val terms = if (gatePassed) true else openingState?.acceptPrivateTerms
                val response = api.getMessage(message.id, message.findFolderId(), userId, openingState?.sendReceipt?.takeIf { it }, terms)
                val opened = response.body()
                if (response.isSuccessful && opened != null) {
                    val readCount = "messageReadCount_" + (appStateManager.state?.currentUser?.id ?: 0)
                    prefManager?.run { putInt(readCount, getInt(readCount, 0) + 1) }
                    output?.onMessageSaved(opened.subject, opened)
                    // Opened with no screen waiting for it (a pushed message opened on Home): the message screen shows it
                    if (output == null) {
                        appStateManager.state?.currentMessage = opened
                        navigator?.openEmbeddedMessage()
                    }
                    return
                }
                val error = (response.toViewError().throwable as ServerErrorException).error
                val view = output
                view?.onServerError(error)
                if (view == null || error.code !in GATES)
                    return
                // The gate's choice arrives on another thread; without it in time the opening ends.
                if (!withContext(Dispatchers.IO) { executor.await(OPEN_DONE) } || view.isCancelled())
                    return
                gatePassed = true
            }
        } catch (error: Throwable) {
            Timber.e(error)
            output?.onError(error.toViewError())
        }
    }

    companion object {
        const val OPEN_DONE = "messageOpenDone"

        /** The server's error codes for a message held back behind a gate the user may pass. */
        val GATES = 4601..4607
    }
}
