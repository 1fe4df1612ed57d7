package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.MessageActions
import dk.torberel.app.util.toViewError
import framework.arch.core.delegates.setter
import framework.arch.core.domain.executor.AppScope
import framework.arch.core.domain.interactor.EnableBiometricInteractor

class VerifyEmailInteractorImpl(executor: AppScope, private val userRestRepo:MessageActions) : EnableBiometricInteractor(executor), VerifyEmailInteractor {
    override var output: VerifyEmailInteractor.Output? by setter()
    override var input: VerifyEmailInteractor.Input? = null

    override suspend fun execute() {
        try {
            // Without input or a mail nothing is sent, yet onSuccess still fires.
            input?.getMail()?.let {
                userRestRepo.markAsRead(it)
            }
            output?.onSuccess()
        } catch (ex: Throwable) {
            // Failures are reported without automatic retry and, unlike the user update, not
            // logged.
            output?.onError(ex.toViewError(autoRetry = false))
        }
    }
}
