package dk.torberel.app.domain.interactors2

import lib.arch.core.util.DelegateStore
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

/**
 * Verifies a profile with the access token a log-in provider gave: reads the profile that token
 * belongs to and hands its identity (cpr) on through onCodeSent, then reports onSuccess. A profile
 * that can't be read, or has no identity, is reported through showError.
 */
class VerificationStateContractImpl(
        executor: AppScope,
        private val api: TorberelApi
) : BaseInteractor(executor), VerificationStateContract {

    private var input: VerificationStateContract.VerificationStateInput? = null
    var output: VerificationStateContract.VerificationStateView? by DelegateStore()
        private set

    override suspend fun execute() {
        try
        {
            val identity = api.getUserProfile().takeIf { it.isSuccessful }?.body()?.identity
            if (identity == null)
            {
                output?.showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, apiError = true))
                return
            }
            output?.onCodeSent(identity)
            output?.onSuccess()
        }
        catch(t : Throwable)
        {
            output?.showError(t.toViewError())
        }
    }

    override fun setInput(input: VerificationStateContract.VerificationStateInput?) {
        this.input = input
    }

    override fun setView(view: VerificationStateContract.VerificationStateView?) {
        this.output = view
    }
}
