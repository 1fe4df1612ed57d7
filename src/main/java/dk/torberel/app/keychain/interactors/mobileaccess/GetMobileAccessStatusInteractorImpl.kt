/*
 * Loads the mobile access status from the backend and hands it to a listener. It needs no input,
 * only a setListener call before execute, and with no listener every callback is skipped. A
 * successful response goes to onMobileAccessStatusLoaded, an unsuccessful one to
 * onMobileAccessLoadingError with a default ViewError, and a thrown exception to the same callback
 * with the mapped exception.
 */
package dk.torberel.app.keychain.interactors.mobileaccess

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class GetMobileAccessStatusInteractorImpl(executor: AppScope, private val api: TorberelApi) :
    BaseInteractor(executor), MobileAccessView {
    var output: MobileAccessView.MobileAccessListener? by DelegateStores.create()
        private set

    override suspend fun execute() {
        try {
            val result = api.getMobileAccess()
            // A successful response with no body counts as an error, so onMobileAccessStatusLoaded never
            // receives null.
            if (result.isSuccessful() && result.body() != null) {
                output?.onMobileAccessStatusLoaded(result.body()!!)
            } else {
                output?.onMobileAccessLoadingError(ViewError())
            }
        } catch (e: Exception) {
            output?.onMobileAccessLoadingError(e.toViewError())
        }
    }

    override fun setListener(listener: MobileAccessView.MobileAccessListener) {
        output = listener
    }
}
