/*
 * Sends a new mobile access password to the backend and tells a listener whether it was accepted.
 * validatePassword stores the input and setListener the listener; execute returns silently when no
 * input or password is set. A thrown request becomes onError with the mapped exception, a
 * non-successful response gives onError with a default ViewError, and success hands the same
 * password to onValidated.
 */
package dk.torberel.app.keychain.interactors.mobileaccess

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class ChangeMobileAccessPasswordInteractorImpl(executor: AppScope, private val api: TorberelApi) :
    BaseInteractor(executor), PasswordView {

    var request: PasswordView.PasswordInput? = null
        private set
    var output: PasswordView.PasswordListener? by DelegateStores.create()
        private set

    override suspend fun execute() {

        val password = request?.password ?: return

        // Returning from inside the catch keeps result non-null for the check below.
        val result = try {
            api.updateMobileAccessPassword(password)
        } catch (e: Exception) {
            output?.onError(e.toViewError())
            return
        }

        try {
            if (result.isSuccessful()) {
                output?.onValidated(password)
            } else {
                output?.onError(ViewError())
            }
        } catch (e: Exception) {
            output?.onError(e.toViewError())
        }
    }

    override fun setListener(listener: PasswordView.PasswordListener) {
        output = listener
    }

    override fun validatePassword(passwordInput: PasswordView.PasswordInput) {
        request = passwordInput
    }
}
