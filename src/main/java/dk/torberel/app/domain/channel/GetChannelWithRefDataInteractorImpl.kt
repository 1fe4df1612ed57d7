/*
 * Fetches a reference token for the channel id, notification id and reference data held in the
 * input, and passes it to the output. With no input, execute returns without calling the output.
 * Any thrown error is printed and reported as a view error.
 */
package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.util.toViewError

class GetChannelWithRefDataInteractorImpl(
    executor: AppScope,
    private val channelsRepository: ChannelRepository
) : BaseInteractor(executor), ChannelNotificationContract {
    // The output
    @Volatile private var output: ChannelNotificationContract.Output? = null
    private var input: ChannelNotificationContract.Input? = null

    override fun setOutput(output: ChannelNotificationContract.Output) {
        this.output = output
    }

    override fun setInput(input: ChannelNotificationContract.Input) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            val args = input ?: return
            val reftoken = channelsRepository.fetchChannelToken(
                args.channelId,
                args.notificationId,
                args.referenceData)
            // If the output is null, the fetch still runs and the token is dropped.
            output?.onReferenceLoaded(reftoken)
        } catch (e: Throwable) {
            e.printStackTrace()
            output?.onNotificationError(e.toViewError())
        }
    }
}
