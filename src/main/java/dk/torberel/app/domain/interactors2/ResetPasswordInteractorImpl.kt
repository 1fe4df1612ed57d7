/*
 * Asks the API to send a password-reset email for the stored input email, keyed by the current app
 * mode, and reports the outcome to the attached view. Call setInput and setView before execute:
 * without input it returns quietly, and without a view results are dropped.
 */
package dk.torberel.app.domain.interactors2

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.ResultMapper
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.util.toViewError

class ResetPasswordInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi, private val appConfig: AppConfig) : lib.arch.core.domain.interactor.BaseInteractor(executor), EmailContract {
    private var input: EmailContract.EmailInput? = null
    /**
     * Volatile, so a view set from another thread is visible when execute reports back.
     */
    @Volatile private var output: EmailContract.EmailView? = null

    override fun setInput(input: EmailContract.EmailInput) {
        this.input = input
    }

    override fun setView(view: EmailContract.EmailView) {
        output = view
    }

    override suspend fun execute() {
        try {
            // Nothing to do until an input has been set
            val currentInput = input ?: return
            val result = api.resetPassword(appConfig.currentMode.key, currentInput.email)

            if (result.isSuccessful) {
                timber.log.Timber.w("Successfully Reset password")
                output?.onEmailSent()
            } else {
                // Unsuccessful responses do not throw; ResultMapper turns them into the view
                // error.
                output?.showError(ResultMapper.map(result))
            }
        } catch (t: Throwable) {
            timber.log.Timber.i("Reset password fail: $t")
            output?.showError(t.toViewError())
        }
    }

}
