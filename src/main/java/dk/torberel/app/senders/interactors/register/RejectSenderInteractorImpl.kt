/*
 * Rejects a pending sender. loadSenderSubscription stores the input and subscribeSender stores the
 * output; execute then deletes the pending sender for the stored id through the API and reports
 * the outcome to the output.
 */
package dk.torberel.app.senders.interactors.register

import dk.torberel.app.api.TorberelApi

class RejectSenderInteractorImpl(executor: lib.arch.core.domain.executor.AppScope,
                                private val api: TorberelApi)
    : SenderContract, lib.arch.core.domain.interactor.BaseInteractor(executor) {

    var callback: SenderContract.SenderInput? = null
        private set

    var output: SenderContract.SenderCallback? by lib.arch.core.util.DelegateStore()
        private set

    override fun loadSenderSubscription(callback: SenderContract.SenderInput?) {
        this.callback = callback
    }

    override suspend fun execute() {
        // Without a loaded input, execute does nothing and no output is sent.
        callback?.let { callback ->
            try {
                val response = api.deletePendingSender(callback.senderId)
                output?.onSenderSubscriptionChanged(callback.senderId, response.isSuccessful)
            } catch (e: Throwable) {
                // Any thrown error is reported as an unsuccessful change for the same sender id
                // instead of propagating.
                output?.onSenderSubscriptionChanged(callback.senderId, false)
            }
        }
    }

    override fun subscribeSender(output: SenderContract.SenderCallback?) {
        this.output = output
    }
}
