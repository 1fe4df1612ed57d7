package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError

class GetStoreboxCreditCardsInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), CreditCardsInteractor
{
    var output: CreditCardsInteractor.CreditCardsListener? by lib.arch.core.util.DelegateStore()
        private set

    override suspend fun execute() {
        timber.log.Timber.d("executeexecuteexecuteexecute")
        try {
            val result = api.getStoreboxCreditCards()
            val cards = result.body()
            // A null from result.body() counts as a failure. The error is then built from result
            // itself, since there is no exception to convert.
            if(cards != null) {
                output?.onCreditCards(cards)
            }
            else{
                output?.onError(result.toViewError())
            }
        } catch (e: Throwable){
            // Anything thrown here reaches the listener through onError instead of propagating out
            // of execute.
            e.printStackTrace()
           output?.onError(e.toViewError())
        }
    }

    override fun setListener(listener: CreditCardsInteractor.CreditCardsListener?) {
        output = listener
    }
}
