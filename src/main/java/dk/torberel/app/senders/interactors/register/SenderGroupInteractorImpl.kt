/*
 * The load methods only store inputs and subscribeSenderGroup sets the callback, so both must come
 * before execute. Execute sends the sender, group and segment requests in that order and reports
 * each to the callback separately. It reports a missing-input error only when nothing was loaded.
 */
package dk.torberel.app.senders.interactors.register

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.protocol.AliasBody
import dk.torberel.app.util.toViewError
import kotlin.coroutines.cancellation.CancellationException

/**
 * Registers the user: for a sender (a favourite), for one group of a sender, or for a segment. Each
 * loaded input runs once, on the next execute.
 */
class SenderGroupInteractorImpl(executor: lib.arch.core.domain.executor.AppScope,
                                private val api: TorberelApi, appConfig: AppConfig)
    : SenderGroupContract, lib.arch.core.domain.interactor.BaseInteractor(executor) {

    /**
     * Holds at most one pending input of each kind: a later load replaces an earlier one, and
     * loading null clears it.
     */
    private var senderInput: SenderGroupContract.InputSender? = null
    private var groupInput: SenderGroupContract.InputSenderGroup? = null
    private var segmentInput: SenderGroupContract.InputSegment? = null

    private var output: SenderGroupContract.SenderGroupCallback? by lib.arch.core.util.DelegateStore()

    override suspend fun execute() {
        // Taking and clearing all inputs first means a second execute without new loads reports
        // missing input instead of repeating the requests.
        val senderInput = senderInput.also { senderInput = null }
        val groupInput = groupInput.also { groupInput = null }
        val segmentInput = segmentInput.also { segmentInput = null }

        senderInput?.let { input ->
            try {
                val response = api.updateSender(input.senderId)
                output?.onSenderGroupSegmentsChanged(response.isSuccessful, input.senderId)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops rather than reporting a failed
                // change for the sender.
                if (e is CancellationException) throw e
                output?.onSenderGroupSegmentsChanged(false, input.senderId)
            }
        }

        groupInput?.let { input ->
            try {
                // A group without an id throws here and lands in the catch below, so it is
                // reported as an error and no request is sent.
                val groupId = input.senderGroup?.id ?: throw IllegalArgumentException("no sender group")
                val response = api.updateSenderGroupAlias(input.senderId, groupId, AliasBody())
                // A non-success response is reported with a default ViewError that carries nothing
                // from the response.
                if (response.isSuccessful) output?.onSenderGroupFinished() else output?.onSenderGroupError(ViewError())
            } catch (e: Throwable) {
                output?.onSenderGroupError(e.toViewError())
            }
        }

        // Unlike the sender branch, a thrown failure here goes to the error callback, not to a
        // false change flag.
        segmentInput?.let { input ->
            try {
                val segment = input.segment ?: throw IllegalArgumentException("no segment")
                val response = api.updateSegment(segment.id)
                output?.onSenderGroupSegmentsChanged(response.isSuccessful, segment.id)
            } catch (e: Throwable) {
                output?.onSenderGroupError(e.toViewError())
            }
        }

        // For example, with only a group loaded, one group request runs and this check reports
        // nothing.
        if (senderInput == null && groupInput == null && segmentInput == null)
            output?.onSenderGroupError(ViewError(null, "Missing input"))
    }

    override fun loadSender(input: SenderGroupContract.InputSender?) {
        senderInput = input
    }

    override fun loadSenderGroup(input: SenderGroupContract.InputSenderGroup?) {
        groupInput = input
    }

    override fun loadSenderGroupSegments(input: SenderGroupContract.InputSegment?) {
        segmentInput = input
    }

    override fun subscribeSenderGroup(callback: SenderGroupContract.SenderGroupCallback?) {
        output = callback
    }
}
