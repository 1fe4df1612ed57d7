package dk.torberel.app.keychain.interactors.mobileaccess

import dk.torberel.app.domain.models.local.ViewError
import lib.arch.core.domain.interactor.Interactor

/**
 * Checks a mobile access password with the server; the outcome reaches the output.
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

    fun setOutput(output: Output?)
}
