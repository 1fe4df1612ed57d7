/*
 * Sends a channel's flags to api.updateChannelFlags and reports onSuccess or onError to the
 * listener stored by setListener. Callers must hand the input to execute(input) first, because the
 * suspend execute() reads it back through getInput.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.util.toViewError

class UpdateStoreboxFlagsInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), ChannelFlagsInteractor
{
    var output: ChannelFlagsInteractor.ChannelFlagsListener? by lib.arch.core.util.DelegateStore()
        private set
    private var input: ChannelFlagsInteractor.ChannelFlagsInput? = null

    override suspend fun execute() {
        // With no input stored, nothing is sent and the listener is told nothing.
        getInput()?.let { input ->
            try {
                // onSuccess runs only after this call returns without throwing. Any Throwable goes
                // to onError instead of escaping execute.
                api.updateChannelFlags(input.channelId, input.flags)

                // notify output
                output?.onSuccess()
            } catch (e: Throwable){
                output?.onError(e.toViewError())
            }
        }
    }

    // This only stores the input. No request is sent until the suspend execute runs.
    override fun execute(input: ChannelFlagsInteractor.ChannelFlagsInput?){
        this.input = input
    }

    fun getInput() = input

    override fun setListener(listener: ChannelFlagsInteractor.ChannelFlagsListener?) {
        output = listener
    }
}
