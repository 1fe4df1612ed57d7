package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.models.local.ViewError
import lib.arch.core.domain.interactor.Interactor

/** Asks the backend to send a verification code to the phone number in [callback], or, with a code, to check it. */
interface VerifyPhoneInteractor : Interactor
{
    var callback: Callback?
    var output: Output?

    data class Callback(val phoneNumber: String?, val code: String? = null)

    interface Output
    {
        fun onSuccess()
        fun onError(error: ViewError)
    }
}
