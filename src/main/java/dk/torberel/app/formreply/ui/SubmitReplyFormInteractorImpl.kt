/*
 * Saves a reply for the folder and message given through submitConfirmation and tells the attached
 * view when it is done. execute reads the stored input, and any failure, including a missing
 * input, is logged and passed to showError.
 */
package dk.torberel.app.formreply.ui

import dk.torberel.app.formreply.FormReplyRepository
import dk.torberel.app.util.toViewError

class SubmitReplyFormInteractorImpl(
    executor: lib.arch.core.domain.executor.AppScope,
    private val replyRepository: FormReplyRepository
) : lib.arch.core.domain.interactor.BaseInteractor(executor), SubmitContract {
    var listener: SubmitContract.SubmitInput? = null
        private set
    var view: SubmitContract.SubmitView? by lib.arch.core.util.DelegateStores.create()
        private set

    override suspend fun execute() {
        try {
            listener?.let {
                replyRepository.saveReply(it.folderId, it.messageId)
                view?.onDone()
                Unit
            } ?: kotlin.run {
                // Thrown so that a null input takes the same log-and-showError path as a
                // repository failure.
                throw RuntimeException("bad interactor input")
            }
        } catch (e: Throwable) {
            timber.log.Timber.e(e)
            view?.showError(e.toViewError(false))
        }
    }

    override fun submitConfirmation(input: SubmitContract.SubmitInput?) {
        listener = input
    }

    override fun attachView(view: SubmitContract.SubmitView?) {
        this.view = view
    }
}
