package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import lib.arch.core.domain.interactor.Interactor

/**
 * Saves the user on this device (the saved users of the log-in carousel), as SaveUserInteractor does.
 */
interface MyInfoService : Interactor
{
    fun setInput(input: Input?)

    fun setOutput(output: Output?)

    data class Input(val user: User?)

    interface Output
    {
        fun onSaved(user: User, savedUsers: Int)

        fun onError(error: ViewError)
    }
}
