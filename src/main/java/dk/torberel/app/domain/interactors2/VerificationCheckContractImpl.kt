package dk.torberel.app.domain.interactors2

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.util.toViewError

/**
 * Ends a verification: when the verification state asks to merge the profiles, the verified
 * profile (the one the current token belongs to) is merged into the logged-in user's; otherwise
 * nothing is merged. A refused merge is reported through showError.
 */
class VerificationCheckContractImpl(
        executor: AppScope,
        private val api: TorberelApi,
        private val appStateManager: AppStateManager
) : BaseInteractor(executor), VerificationCheckContract {

    private var input: VerificationCheckContract.VerificationCheckInput? = null
    var output: VerificationCheckContract.VerificationCheckView? by DelegateStore()
        private set

    override suspend fun execute() {
        try
        {
            if (input?.verificationState?.shouldMergeProfiles == true)
            {
                val userId = appStateManager.state?.currentUser?.id ?: throw InteractorException("no user")
                if (!api.migrateUser(userId.toString()).isSuccessful)
                {
                    output?.showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, apiError = true))
                    return
                }
            }
            output?.onVerificationSucceeded()
        }
        catch(t : Throwable)
        {
            output?.showError(t.toViewError())
        }
    }

    override fun setInput(input: VerificationCheckContract.VerificationCheckInput?) {
        this.input = input
    }

    override fun setView(view: VerificationCheckContract.VerificationCheckView?) {
        this.output = view
    }
}
