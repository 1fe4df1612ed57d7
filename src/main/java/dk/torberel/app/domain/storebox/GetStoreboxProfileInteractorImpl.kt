package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.util.toViewError

class GetStoreboxProfileInteractorImpl(executor: h.a.a.a.a.a, private val api: TorberelApi)
    : h.a.a.a.b.a(executor), StoreboxProfileView
{
    var output: StoreboxProfileView.ProfileCallback? by h.a.a.b.d.a()
        private set

    override suspend fun I2() {
        try {
            val result = api.getStoreboxProfile()
            val profile = result.body()
            // A null profile counts as a failure. The error then comes from result, not from an
            // exception.
            if(profile != null) {
                output?.onProfileLoaded(profile)
            }
            else{
                output?.onError(result.toViewError())
            }
        } catch (e: Throwable){
            // Anything thrown is reported through onError instead of propagating out of I2.
            e.printStackTrace()
           output?.onError(e.toViewError())
        }
    }

    override fun setCallback(callback: StoreboxProfileView.ProfileCallback?) {
        output = callback
    }
}
