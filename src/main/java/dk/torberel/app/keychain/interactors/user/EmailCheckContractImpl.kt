package dk.torberel.app.keychain.interactors.user

import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.PinValidator
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Checks the e-mail address the sign-up entered (the app state's current user) against the
 * server's users: a free address ends the loading, a taken one is shown as an error.
 */
class EmailCheckContractImpl(
        executor: AppScope,
        private val userExists: PinValidator,
        private val appStateManager: AppStateManager
) : BaseInteractor(executor), EmailCheckContract {

    private var output: EmailCheckContract.EmailCheckView? by DelegateStore()

    override fun setView(view: EmailCheckContract.EmailCheckView?) {
        output = view
    }

    override suspend fun execute() {
        try {
            val email = appStateManager.state?.currentUser?.primaryEmail ?: throw InteractorException("no e-mail")
            output?.setLoading(true)
            if (userExists.validate(email)) {
                output?.showError(ViewError(Translation.signup.dialogEmailExistsTitle, Translation.signup.dialogEmailExistsMsg))
            } else {
                output?.setLoading(false)
            }
        } catch (t: Throwable) {
            output?.showError(t.toViewError())
        }
    }
}
