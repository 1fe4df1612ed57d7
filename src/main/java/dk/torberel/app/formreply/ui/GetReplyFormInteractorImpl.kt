/*
 * Loads the reply form for one message and streams it to an attached view. submitReply stores the
 * folder and message ids; execute opens five repository flows for that message, merges their
 * latest values into a Payload and forwards each result to showForm until the job is cancelled.
 * Passing null to attachView cancels that collection.
 */
package dk.torberel.app.formreply.ui

import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.formreply.FormReplyRepository
import dk.torberel.app.util.AppDispatchers
import dk.torberel.app.util.toViewError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetReplyFormInteractorImpl(
    executor: lib.arch.core.domain.executor.AppScope,
    private val replyRepository: FormReplyRepository,
    private val appDispatchers: AppDispatchers,
    private val scope: CoroutineScope
) : lib.arch.core.domain.interactor.BaseInteractor(executor), FormReplyContract {

    var view: FormReplyContract.FormReplyView? = null
        private set
    private var job: Job? = null
    var params: FormReplyContract.FormReplyInput? = null
        private set

    private data class Payload(
        val inputs: List<FormInput>,
        val output: Map<String, String>,
        val errorMap: Map<String, String>,
        val isValid: Boolean,
        val replied: Boolean
    )

    override suspend fun execute() {
        /**
         * Repeated calls while an earlier collection is still active return here,
         * so one interactor never runs two collections at once.
         */
        if (job?.isActive == true) {
            return
        }
        try {
            // With no params set, nothing is loaded and the view gets a default ViewError instead.
            params?.let { formInput ->
                val messageId = formInput.messageId
                val formInputOutput = replyRepository.loadFormInputs(formInput.folderId, messageId)
                val outputMap = replyRepository.fetchFormValues(messageId)
                val isValidFlow = replyRepository.loadFormFields(messageId)
                val errorMap = replyRepository.deleteForm(messageId)
                val repliedForm = replyRepository.checkForm(messageId)
                // combine emits only after each of the five flows has produced at least one value,
                // then re-emits whenever any one changes, using the latest value of the others.
                job = combine(formInputOutput, outputMap, isValidFlow, errorMap, repliedForm) { input, output, error, isValid, replied ->
                    Payload(input, output, error, isValid, replied)
                }
                    .flowOn(appDispatchers.computation)
									  .catch { t ->
	                    view?.showError(t.toViewError(),)
                    }
               	  .onEach {
                    view?.showForm(it.inputs,
                        it.output,
                        it.errorMap,
                        it.isValid,
                        it.replied)
                }
                    .launchIn(scope);
            } ?: run {
                view?.showError(ViewError())
            }
        } catch (e: Throwable) {
            // Errors thrown while the flows are being set up arrive here, since the collection
            // itself runs later in scope.
            timber.log.Timber.e(e)
            view?.showError(e.toViewError(true))
        }
    }

    override fun submitReply(input: FormReplyContract.FormReplyInput?) {
        params = input
    }

    override fun attachView(view: FormReplyContract.FormReplyView?) {
        this.view = view
        if(view == null){
            // Cancelling stops the combined collection, so no further showForm or showError calls
            // are made; a later execute can start a new one because the active check then fails.
            job?.cancel()
        }
    }
}
