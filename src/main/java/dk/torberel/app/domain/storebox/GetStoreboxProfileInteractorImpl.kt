/*
 * Fetches a profile through api.getStoreboxProfile when execute runs and reports to the callback
 * last stored by setCallback. A non-null body goes to onProfileLoaded. A null body or any
 * Throwable goes to onError, converted with toViewError.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError

class GetStoreboxProfileInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), StoreboxProfileView
{
    // Every report goes through a safe call on output, so if no callback is set the result is
    // dropped silently.
    var output: StoreboxProfileView.ProfileCallback? by lib.arch.core.util.DelegateStore()
        private set

    override suspend fun execute() {
        try {
            val result = api.getStoreboxProfile()
            val profile = result.body()
            if(profile != null) {
                output?.onProfileLoaded(profile)
            }
            else{
                output?.onError(result.toViewError())
            }
        } catch (e: Throwable){
            // Anything thrown is reported through onError instead of propagating out of execute.
            e.printStackTrace()
           output?.onError(e.toViewError())
        }
    }

    override fun setCallback(callback: StoreboxProfileView.ProfileCallback?) {
        output = callback
    }
}
