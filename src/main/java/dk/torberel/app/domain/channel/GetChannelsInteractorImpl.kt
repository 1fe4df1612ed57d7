/*
 * Fetches the channel list from ChannelRepository and reports it, or a converted view error, to
 * the output set with setOutput; setInput and setOutput are meant to come before execute.
 */
package dk.torberel.app.domain.channel

import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores

class GetChannelsInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val channelsRepository: ChannelRepository)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), ChannelCacheContract
{
    private var input:ChannelCacheContract.Input? = null
    @Volatile private var output: ChannelCacheContract.Output? = null

    override fun setInput(input: ChannelCacheContract.Input)
    {
        this.input = input
    }

    override fun setOutput(output: ChannelCacheContract.Output)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        try
        {
            // Without an input, the repository is asked to read from its cache.
            val readFromCache = input?.cached ?: true
            val channels = channelsRepository.getChannels(readFromCache)
            output?.onChannelsLoaded(channels)
        }
        catch (t: Throwable)
        {
            val e = t.toViewError()
            output?.onError(e)
        }
    }
}
