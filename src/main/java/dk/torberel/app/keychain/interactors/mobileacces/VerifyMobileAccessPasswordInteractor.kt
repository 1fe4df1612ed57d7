package dk.torberel.app.keychain.interactors.mobileacces

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi as Api
import dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword
import dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword.Output
import dk.torberel.app.util.toViewError

class VerifyMobileAccessPasswordInteractor(executor: AppScope, private val api: Api) : BaseInteractor(executor), VerifyMobileAccessPassword {

    private var input: VerifyMobileAccessPassword.PasswordInput? = null
    @set:JvmName("storeOutput")
    private var output by DelegateStores.create<Output>()

    override suspend fun execute() {
        val args = input
        // Running without setInput still reports through onError, so the caller gets a callback
        // even when input was never set.
        if (args == null) {
            output?.onError(RuntimeException("no args").toViewError())
            return
        }
        try {
            val response = api.verifyMobileAccessPassword(args.password)

            if (response.isSuccessful) {
                output?.onSuccess()
            } else {
                // A non-successful HTTP status goes to onError, the same path as a thrown
                // exception.
                output?.onError(RuntimeException("").toViewError())
            }

        } catch (e: Throwable) {
            // Any throwable, network failures included, ends in onError.
            output?.onError(e.toViewError())
        }
    }

    override fun setInput(input: VerifyMobileAccessPassword.PasswordInput) {
        this.input = input
    }

    override fun setOutput(output: Output?) {
        this.output = output
    }


}
