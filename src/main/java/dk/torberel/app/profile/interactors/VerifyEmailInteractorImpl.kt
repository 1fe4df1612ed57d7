package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.MessageActions
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class VerifyEmailInteractorImpl(executor: AppScope, private val userRestRepo:MessageActions) : BaseInteractor(executor), VerifyEmailInteractor {
    override var output: VerifyEmailInteractor.Output? by DelegateStores.create()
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
