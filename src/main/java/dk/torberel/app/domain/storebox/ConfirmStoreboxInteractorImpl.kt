/*
 * Sends the stored id and code to the API's activation call and tells the registered listener
 * whether the HTTP response was successful. The caller stores the input with execute(input) and
 * sets the listener with setListener before the suspending execute() runs. A missing input throws
 * an exception. Every thrown exception has its stack trace printed and is passed to onError as a
 * view error.
 */
package dk.torberel.app.domain.storebox

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError

class ConfirmStoreboxInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ChannelActivationInteractor
{
    private var input: ChannelActivationInteractor.ActivationInput? = null

    override fun execute(input: ChannelActivationInteractor.ActivationInput)
    {
        this.input = input
    }

    // @Volatile makes a listener set on one thread visible to execute() when it runs on another.
    @Volatile private var output: ChannelActivationInteractor.ActivationListener? = null

    override fun setListener(listener: ChannelActivationInteractor.ActivationListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val input = this.input ?: throw InteractorException("no args")
            val paramsMap = HashMap<String, String>().apply {
                this["id"] = input.id
                this["code"] = input.code
            }

            val result = api.activateStoreboxSignupLink(paramsMap)
            // With no listener, the exception thrown here is caught below, where onError is also
            // skipped. The result is then dropped after the stack trace is printed.
            output?.onActivated(result.isSuccessful) ?: throw InteractorException("no args")
        }
        catch(th: Throwable)
        {
            th.printStackTrace()
            output?.onError(th.toViewError())
        }
    }
}
