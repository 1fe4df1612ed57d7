/*
 * Presenter that runs a channel-list interactor and passes its callbacks on to a view.
 * Construction registers the presenter as the interactor's output, so results come back through
 * the Output overrides. loadChannels and refreshChannels each set an input and then execute inside
 * launchWithScope. A finish or an error posts ChannelsChangedEvent on the default EventBus, and
 * the other callbacks update the view through runWithView.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.channel.ChannelListContract
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.local.ViewError
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import org.greenrobot.eventbus.EventBus

class ChannelControlComponentPresenter(
    private val getChannelHomeContentInteractor: ChannelListContract,
    private val appConfig: AppConfig
) : BasePresenterImpl<ChannelControlView>(), ChannelControlPresenterContract, ChannelListContract.Output {
    var enabled = true
        private set

    init {
        // Registered at construction, before any load call, so every execute() has an output to
        // deliver to.
        getChannelHomeContentInteractor.setOutput(this)
    }

    override fun loadChannels() {
        launchWithScope {
            getChannelHomeContentInteractor.setInput(ChannelListContract.Input(true, false))
            getChannelHomeContentInteractor.execute()
        }
    }

    override fun onFinished() {
        EventBus.getDefault().post(ChannelsChangedEvent())
    }

    override fun refreshChannels() {
        launchWithScope {
            // Differs from loadChannels only in the first flag passed to the interactor.
            getChannelHomeContentInteractor.setInput(ChannelListContract.Input(false, false))
            getChannelHomeContentInteractor.execute()
        }
    }

    /**
     * Returns the enabled flag, which is true until setControlEnabled(false) is called.
     */
    override fun isCacheValid(): Boolean {
        return enabled
    }

    override fun onChannelsLoaded(channels: List<Channel>) {
        runWithView {
            it.setProgressVisible(false)
            it.showChannels(channels)
        }
    }

    override fun onChannelLoaded(channel: Channel) {
        runWithView {
            it.showChannelError(channel, Translation.home.noContentText)
        }
    }

    override fun onChannelUpdated(channel: Channel) {
        runWithView {
            it.showChannelError(channel, Translation.home.errorContentFetch)
        }
    }

    override fun onChannelListError(error: ViewError) {
        // Listeners get the change event for every error, whatever shouldShowErrors returns.
        EventBus.getDefault().post(ChannelsChangedEvent())
        runWithView {
            it.setProgressVisible(false)
        }
        // Progress is hidden for every error, but the error itself is shown only when the config
        // allows it.
        if (appConfig.shouldShowErrors()) {
            runWithView {
                it.showError(error)
            }
        }
    }

    override fun onChannelWithContent(channel: Channel, content: HomeContent) {
        val control = content.control
        // A content with a null control leaves the view untouched.
        control?.let {
            runWithView { view ->
                view.showControl(channel, it)
            }
        }
    }

    override fun setControlEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
