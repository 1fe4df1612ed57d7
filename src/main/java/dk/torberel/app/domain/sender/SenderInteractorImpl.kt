package dk.torberel.app.domain.sender

import dk.torberel.app.domain.repositories.SenderCategoryRepository
import dk.torberel.app.domain.repositories.SenderRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores

/**
 * The senders of the category the input's id names, else of the user (or of the user acted for),
 * or those whose name matches the input's name when it has one; reported to the listener.
 */
class SenderInteractorImpl(executor: AppScope, private val sendersRepository: SenderRepository, private val categoryRepository: SenderCategoryRepository)
    : BaseInteractor(executor), SenderInteractor
{
    private var input: SenderInteractor.SenderInput? = null
    private var output: SenderInteractor.SenderListListener? by DelegateStores.create()

    override fun setListener(listener: SenderInteractor.SenderListListener)
    {
        this.output = listener
    }

    override fun execute(input: SenderInteractor.SenderInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        val input = this.input ?: SenderInteractor.SenderInput(true, "", null, 0L)
        try
        {
            val name = input.name
            val senders = if (input.id != 0L) categoryRepository.getSenderCategory(input.id).senders.orEmpty()
                else if (name.isNullOrEmpty()) sendersRepository.getSenders(input.isCached, input.userId)
                else sendersRepository.getSendersByName(name)
            output?.onSendersLoaded(senders)
        }
        catch (ex: Throwable)
        {
            output?.onError(ex.toViewError())
        }
    }
}
