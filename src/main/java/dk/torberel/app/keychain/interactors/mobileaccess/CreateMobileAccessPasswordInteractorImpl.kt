/*
 * Sets the mobile access password on the backend and reports the result to a listener.
 * changePassword stores the input and setListener the listener before execute runs. Without input
 * or a password, execute returns and no callback fires. A successful response calls onSuccess, an
 * unsuccessful one onError with a default ViewError, and any exception onError with the mapped
 * exception.
 */
package dk.torberel.app.keychain.interactors.mobileaccess

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class CreateMobileAccessPasswordInteractorImpl(executor: AppScope, private val api: TorberelApi) :
    BaseInteractor(executor), PasswordChangeView {

    var request: PasswordChangeView.PasswordChangeInput? = null
        private set
    var output: PasswordChangeView.PasswordChangeListener? by DelegateStores.create()
        private set

    override suspend fun execute() {

        val password = request?.password ?: return

        try {
            val result = api.setMobileAccessPassword(password)
            if (result.isSuccessful()) {
                output?.onSuccess()
            } else {
                output?.onError(ViewError())
            }
        } catch (e: Exception) {
            output?.onError(e.toViewError())
        }
    }

    override fun setListener(listener: PasswordChangeView.PasswordChangeListener) {
        output = listener
    }

    override fun changePassword(passwordChangeInput: PasswordChangeView.PasswordChangeInput) {
        request = passwordChangeInput
    }
}
