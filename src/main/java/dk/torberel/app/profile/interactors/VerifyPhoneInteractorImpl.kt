/*
 * Reads a phone number and an optional code from the callback and passes them to the repository:
 * moveMessage gets both when a code is present, deleteMessage gets the number alone.
 */
package dk.torberel.app.profile.interactors

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.domain.repositories.MessageActions
import dk.torberel.app.util.toViewError

class VerifyPhoneInteractorImpl constructor(executor: AppScope, private val userRestRepo: MessageActions) : BaseInteractor(executor), VerifyPhoneInteractor
{
    override var callback: VerifyPhoneInteractor.Callback? = null
    override var output: VerifyPhoneInteractor.Output? by DelegateStores.create()
    override suspend fun execute()
    {
        try
        {
            // If the callback or its phone number is null, no repository call is made, but
            // onSuccess is still reported.
            callback?.phoneNumber?.let {
                val code = callback?.code
                if (code != null) return@let userRestRepo.moveMessage(it, code)
                userRestRepo.deleteMessage(it)
            }
            output?.onSuccess()

        }
        catch (t: Throwable)
        {
            t.printStackTrace()
            // Any throwable from either repository call is turned into a view error and sent to
            // output instead of propagating.
            output?.onError(t.toViewError())
        }
    }
}
