package dk.torberel.app.presentation.ui.channels.components.opening

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.channel.ChannelInfoContract
import dk.torberel.app.domain.channel.DeleteInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError

/**
 * The first page of a channel: loads it by id; an installed channel opens, one not installed is
 * shown until the user installs it, and it opens once the server has installed it. A channel whose
 * requirements the user doesn't meet (a value missing or not verified) shows them instead.
 */
class ChannelOpeningComponentPresenter(
    private val getChannelInteractor: ChannelInfoContract,
    private val installChannelInteractor: DeleteInteractor
) : BasePresenterImpl<ChannelOpeningComponentView>(), ChannelOpeningComponentContract, ChannelInfoContract.Output
{
    private var installing: Channel? = null

    init
    {
        getChannelInteractor.setOutput(this)
        installChannelInteractor.setOutput(object : DeleteInteractor.Output
        {
            override fun onDeleted()
            {
                val channel = installing?.copy(installed = true) ?: return
                installing = null
                runWithView {
                    setLoading(false)
                    openChannel(channel)
                }
            }

            override fun onError(viewError: ViewError) = this@ChannelOpeningComponentPresenter.onError(viewError)
        })
    }

    override fun getChannel(channelId: Int)
    {
        runWithView { setLoading(true) }
        getChannelInteractor.setInput(ChannelInfoContract.Input(channelId))
        launchInteractor(getChannelInteractor)
    }

    override fun installChannel(channel: Channel)
    {
        if (channel.requirements.orEmpty().any { it.value.isNullOrBlank() || it.verified == false }) return runWithView { showRequirements(channel) }
        installing = channel
        runWithView { setLoading(true) }
        installChannelInteractor.delete(DeleteInteractor.Input(channel.id))
        launchInteractor(installChannelInteractor)
    }

    override fun onChannelLoaded(channel: Channel)
    {
        runWithView {
            setLoading(false)
            if (channel.installed) openChannel(channel) else showChannel(channel)
        }
    }

    override fun onError(error: ViewError)
    {
        installing = null
        runWithView {
            setLoading(false)
            showError(error)
        }
    }
}
