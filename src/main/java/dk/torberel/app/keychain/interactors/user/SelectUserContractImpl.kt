/*
 * Confirms a picked user against the users the LoginRepository holds: submit stores the pick, and
 * execute matches it by id and shows the stored user or a storage error, so submit and setView
 * must come before execute.
 */
package dk.torberel.app.keychain.interactors.user

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.LoginRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Hands back the picked user as the device stores them; a user no longer saved here is an error.
 */
class SelectUserContractImpl(
        executor: AppScope,
        private val userManager: LoginRepository
) : BaseInteractor(executor), SelectUserContract {

    private var input: SelectUserContract.SelectUserInput? = null
    private var output: SelectUserContract.SelectUserView? by DelegateStore()

    override fun setView(view: SelectUserContract.SelectUserView?) {
        output = view
    }

    override fun submit(input: SelectUserContract.SelectUserInput?) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            // A null input or null user ends execute with no view call.
            val picked = input?.user ?: return
            // Matches by id and the first hit wins: stored ids [3, 7, 7] and a pick of 7 give the
            // first entry with id 7.
            val user = userManager.users.firstOrNull { it.id == picked.id }
            if (user != null) {
                output?.showUser(user)
            } else {
                output?.showError(ViewError(Translation.error.genericStorageTitle, Translation.error.genericStorageMessage))
            }
        } catch (t: Throwable) {
            // Errors, including any from reading users, become a ViewError.
            output?.showError(t.toViewError())
        }
    }
}
