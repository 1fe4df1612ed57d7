package dk.torberel.app.keychain.interactors.mobileaccess

import dk.torberel.app.domain.models.local.ViewError
import lib.arch.core.domain.interactor.Interactor

/**
 * Checks the mobile access password the user typed; the result comes back through Output.
 */
interface VerifyMobileAccessPassword : Interactor
{
    data class PasswordInput(val password: String)

    interface Output
    {
        fun onSuccess()
        fun onError(error: ViewError)
    }

    fun setInput(input: PasswordInput)

    fun setOutput(output: Output)
}
