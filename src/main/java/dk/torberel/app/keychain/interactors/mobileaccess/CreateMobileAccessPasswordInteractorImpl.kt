package dk.torberel.app.keychain.interactors.mobileaccess

import arch.framework.core.domain.executor.AppScope
import arch.framework.core.domain.interactor.EnableBiometricInteractor
import arch.framework.core.util.delegate
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewErrorWithDefaults

class CreateMobileAccessPasswordInteractorImpl(executor: AppScope, private val api: TorberelApi) :
    EnableBiometricInteractor(executor), CreateMobileAccessPasswordInteractor {

    var request: CreateMobileAccessPasswordInteractor.PasswordChangeInput? = null
        private set
    var output: CreateMobileAccessPasswordInteractor.Output? by delegate()
        private set

    override suspend fun execute() {

        // Without loaded input this returns without telling the listener anything.
        val password = request?.password ?: return

        try {
            val result = api.setMobileAccessPassword(password)
            // An unsuccessful response is reported with a default ViewError. Thrown failures are
            // converted in the catch below.
            if (result.isSuccessful()) {
                output?.onSuccess()
            } else {
                output?.onError(ViewError())
            }
        } catch (e: Exception) {
            output?.onError(e.toViewErrorWithDefaults())
        }
    }

    override fun setListener(listener: CreateMobileAccessPasswordInteractor.Output) {
        output = listener
    }

    override fun changePassword(passwordChangeInput: CreateMobileAccessPasswordInteractor.PasswordChangeInput) {
        request = passwordChangeInput
    }
}
