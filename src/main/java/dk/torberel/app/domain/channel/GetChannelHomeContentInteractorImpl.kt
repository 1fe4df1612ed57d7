/*
 * Loads the channel list, reports it to the output, then fetches home content one channel at a
 * time and reports each outcome through separate callbacks. execute wraps refreshContent, so a
 * failure while loading the list is printed and reported as a view error. Errors for a single
 * channel are caught inside the loop, so the remaining channels still load. When input is null,
 * pinned filtering and caching are off, and when output is null no callbacks are made.
 */
package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.presentation.base.BaseViewController
import dk.torberel.app.util.toViewError

class GetChannelHomeContentInteractorImpl(
    executor: AppScope,
    private val channelsRepository: ChannelRepository,
    private val viewController: BaseViewController
) : BaseInteractor(executor), ChannelListContract {
    private var input: ChannelListContract.Input? = null
    @Volatile private var output: ChannelListContract.Output? = null

    override fun setInput(input: ChannelListContract.Input) {
        this.input = input
    }

    override fun setOutput(output: ChannelListContract.Output) {
        this.output = output
    }

    override suspend fun execute() {
        try {
            refreshContent()
            // This is also reached when refreshContent returns early because the list is empty or
            // the cache is invalid.
            output?.onFinished()
        } catch (e: Throwable) {
            e.printStackTrace()
            output?.onChannelListError(e.toViewError())
        }
    }

    suspend fun refreshContent() {
        val channels = channelsRepository.getChannels(false)
        output?.onChannelsLoaded(channels)
        // An empty list ends here, so no per-channel callbacks follow onChannelsLoaded.
        if (channels.isEmpty()) return
        for (channel in channels) {
            try {
                // Once the cache is invalid, the remaining channels are skipped and the channel
                // control is flagged to load again.
                if (output?.isCacheValid() == false) {
                    viewController.setChannelControlFlag(true)
                    return
                }
                // With pinnedOnly set, a channel is kept only if both supportPinned and pinned are
                // true; a null counts as false.
                if ((input?.pinnedOnly
                            ?: false) && (channel.supportPinned != true || channel.pinned != true)
                ) {
                    // skip this channel
                    output?.onChannelLoaded(channel)
                    continue
                }
                val content =
                    channelsRepository.getHomeContent(channel.id.toLong(), input?.cached ?: false)

                // and notify
                output?.onChannelWithContent(channel, content)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A NoSuchElementException reports the channel as loaded, the same as a skipped
                // channel, and any other error reports it as updated.
                if (e is NoSuchElementException) {
                    output?.onChannelLoaded(channel)
                } else {
                    output?.onChannelUpdated(channel)
                }
            }
        }
    }
}
