/*
 * Deletes a Storebox credit card by id and reports whether the server accepted it. Input comes
 * from execute(input) and the listener from setListener. The suspending execute() then reads the
 * stored id, calls the API and passes the response's success flag to onResult. Thrown errors
 * become view errors for onError.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

class DeleteStoreboxCreditCardInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), InboxCheckInteractor
{
    private var input: InboxCheckInteractor.InboxCheckInput? = null

    override fun execute(input: InboxCheckInteractor.InboxCheckInput)
    {
        this.input = input
    }
    @Volatile private var output: InboxCheckInteractor.InboxCheckListener? = null

    override fun setListener(listener: InboxCheckInteractor.InboxCheckListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val id = this.input?.id?: throw InteractorException("no args")
            val result = api.deleteStoreboxCard(id)
            // The request is sent before the listener is checked, so with no listener set the card
            // is still deleted and the exception thrown here reaches nobody.
            val listener =  this.output?: throw InteractorException("no args")

            // A false isSuccessful also goes to onResult; onError is only reached through thrown
            // exceptions.
            listener.onResult(result.isSuccessful)
        }
        catch(ex: Throwable)
        {
            output?.onError(ex.toViewError())
        }
    }
}
