/*
 * Turns a message's payment notification on or off through the API and, on success, echoes the
 * requested state back to the attached FlagView. submitFlag stores the folder id, message id and
 * wanted state, and attachView stores the view; execute returns at once without input, and any
 * exception becomes a view error.
 */
package dk.torberel.app.mail.domain.interactors.message.payment

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError
import timber.log.Timber

/**
 * This interactor turns the payment notification of a message on or off
 *
 */
class TogglePaymentNotificationInteractorImpl (
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), FlagContract {

    /**
     * view and other input
     */
    @Volatile private var output: FlagContract.FlagView? = null

    /**
     * data
     */
    private var input: FlagContract.FlagInput? = null

    override fun attachView(view: FlagContract.FlagView) {
        output = view
    }

    override fun submitFlag(input: FlagContract.FlagInput) {
        this.input = input
    }

    override suspend fun execute() {
        val localInput = input ?: return

        try {
            val result = api.setPaymentNotification(localInput.folderId, localInput.messageId, localInput.isOn)
            Timber.v(result.isSuccessful.toString())
            // The view is shown localInput.isOn, the state that was asked for, because only the
            // response's success flag is read; an unsuccessful response gives a default ViewError.
            if(result.isSuccessful)
                output?.showFlagState(localInput.isOn)
            else
                output?.showError(ViewError())

        }
        catch (error: Exception) {
            output?.showError(error.toViewError())
        }
    }
}
