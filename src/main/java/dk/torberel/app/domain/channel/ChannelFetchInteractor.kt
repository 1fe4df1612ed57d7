/*
 * Loads one channel from the repository by the id of the input it was given and passes the
 * channel, or the error converted by toViewError, to its output. setInput must come before
 * execute, or execute returns without doing any work.
 */
package dk.torberel.app.domain.channel

import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import kotlin.coroutines.cancellation.CancellationException

/** Loads one channel by its id and hands it, or the error, to the output. */
class ChannelFetchInteractor(executor: AppScope, private val channelsRepository: ChannelRepository)
    : BaseInteractor(executor), ChannelInfoContract
{
    private var input: ChannelInfoContract.Input? = null
    @Volatile private var output: ChannelInfoContract.Output? = null

    override fun setInput(input: ChannelInfoContract.Input)
    {
        this.input = input
    }

    override fun setOutput(output: ChannelInfoContract.Output)
    {
        this.output = output
    }

    // With no output set, the safe call skips its argument, so the repository is not asked;
    // cancellation is rethrown rather than reported.
    override suspend fun execute()
    {
        try
        {
            val id = input?.id ?: return
            output?.onChannelLoaded(channelsRepository.getChannel(id))
        }
        catch (t: Throwable)
        {
            if (t is CancellationException) throw t
            output?.onError(t.toViewError())
        }
    }
}
