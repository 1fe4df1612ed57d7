/*
 * Passes the input's mail to the repository's markAsRead and reports the outcome to the output.
 * With no input or a null mail, the repository is skipped but success is still reported. Any
 * throwable becomes a non-retryable view error and, unlike the profile update, is not logged.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.repositories.MessageActions
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class VerifyEmailInteractorImpl(executor: AppScope, private val userRestRepo:MessageActions) : BaseInteractor(executor), ChangeMailContract {
    @Volatile private var output: ChangeMailContract.ChangeMailOutput? = null
    private var input: ChangeMailContract.ChangeMailInput? = null

    override fun setOutput(output: ChangeMailContract.ChangeMailOutput) {
        this.output = output
    }

    override fun setInput(input: ChangeMailContract.ChangeMailInput) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            input?.getMail()?.let {
                userRestRepo.markAsRead(it)
            }
            output?.onSuccess()
        } catch (ex: Throwable) {
            output?.onError(ex.toViewError(retryable = false))
        }
    }
}
