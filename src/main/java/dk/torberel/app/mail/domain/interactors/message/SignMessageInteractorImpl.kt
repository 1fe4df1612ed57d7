package dk.torberel.app.mail.domain.interactors.message

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import timber.log.Timber

/**
 * Gets the link of the signing page of a message that asks to be signed. The page returns to the
 * app's callback URLs when the signing succeeds, is cancelled or fails.
 */
class SignMessageInteractorImpl(
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), MessageDetailContract {

    @Volatile private var output: MessageDetailContract.MessageDetailView? = null

    private var input: MessageDetailContract.MessageDetailInput? = null

    override fun attachView(view: MessageDetailContract.MessageDetailView) {
        output = view
    }

    override fun loadMessage(input: MessageDetailContract.MessageDetailInput) {
        this.input = input
    }

    override suspend fun execute() {
        val message = input?.message ?: return
        try {
            val response = api.getSigningLink(message.id, message.findFolderId(), CALLBACK_CANCEL, CALLBACK_SUCCESS, CALLBACK_ERROR)
            val link = response.body()
            if (response.isSuccessful && link?.url != null)
                output?.openLink(link)
            else
                output?.showError(response.toViewError())
        } catch (error: Throwable) {
            Timber.e(error)
            output?.showError(error.toViewError())
        }
    }

    companion object {
        // The addresses SignActivity.handleSdkUrl recognises
        const val CALLBACK_CANCEL = "eboksdk://cancel"
        const val CALLBACK_SUCCESS = "eboksdk://success"
        const val CALLBACK_ERROR = "eboksdk://error"
    }
}
