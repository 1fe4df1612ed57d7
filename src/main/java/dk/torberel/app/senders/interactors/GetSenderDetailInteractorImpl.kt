/*
 * Loads one sender from the sender repository and passes it, or a converted error, to the stored
 * output. Callers store input and output first, and execute then reads both fields.
 */
package dk.torberel.app.senders.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.domain.repositories.SenderRepository
import dk.torberel.app.util.toViewError

class GetSenderDetailInteractorImpl(executor: AppScope, private val sendersRepository: SenderRepository)
    : BaseInteractor(executor), SenderDetailContract
{
    private var input: SenderDetailContract.SenderDetailInput? = null
    // Marked @Volatile so an output set on one thread is seen by execute if it runs on another.
    @Volatile private var output: SenderDetailContract.SenderDetailOutput? = null

    override fun setOutput(output: SenderDetailContract.SenderDetailOutput)
    {
        this.output = output
    }

    override fun setInput(input: SenderDetailContract.SenderDetailInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        try
        {
            // With no input set, the lookup falls back to id 0.
            val sender = sendersRepository.getSender(this.input?.id?:0)
            this.output?.onSenderLoaded(sender)

        }
        catch(e:Throwable)
        {
            // Errors thrown by the repository or by onSenderLoaded end up here, and nothing is
            // reported when no output is set.
            this.output?.onError(e.toViewError())
        }
    }
}
