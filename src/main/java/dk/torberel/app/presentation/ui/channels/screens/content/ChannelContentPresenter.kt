/*
 * Drives a channel screen: showStatus saves the notification id and reference data, dismisses that
 * notification for some channel ids, then asks the channel interactor to load the channel. The
 * loaded channel comes back through onChannelLoaded, which opens an installed channel according to
 * its type or asks the view to confirm installing it. The saved values are used for one load
 * result and then cleared. While a view is attached, the presenter listens on the default EventBus
 * for CloseChannelEvent and closes the view.
 */
package dk.torberel.app.presentation.ui.channels.screens.content

import dk.torberel.app.domain.channel.ChannelInfoContract
import dk.torberel.app.domain.channel.NotificationInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.presentation.ui.channels.components.settings.CloseChannelEvent
import dk.torberel.app.util.ChannelType
import dk.torberel.app.util.channelTypeOf
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelContentPresenter(
    private val getChannelInteractor: ChannelInfoContract,
    private val deleteNotificationInteractor: NotificationInteractor
) : BasePresenterImpl<ChannelContentView>(),
    ChannelContentPresenterView,
    ChannelInfoContract.Output {
    /**
     * Both fields are set by showStatus and read once by onChannelLoaded, which then resets them
     * to null.
     */
    private var notificationId: String? = null
    private var referenceData: String? = null

    init {
        // Registering as output here routes the interactor's onChannelLoaded and onError callbacks
        // to this presenter.
        getChannelInteractor.setOutput(this)
    }

    // only channels 1, 2 and 3 have notifications to remove
    private fun deleteNotificationForChannel(channelId: Int, notificationId: String?) {
        // Any other id, such as 4, matches no branch, so nothing is dismissed.
        when (channelId) {
            1 -> deleteNotification(notificationId)
            2 -> deleteNotification(notificationId)
            3 -> deleteNotification(notificationId)
        }
    }

    private fun deleteNotification(notificationId: String?) {
        launchWithScope {
            // With a null id, neither dismiss nor execute is called.
            if (notificationId == null) return@launchWithScope
            deleteNotificationInteractor.dismiss(NotificationInteractor.Input(notificationId))
            deleteNotificationInteractor.execute()
        }
    }

    private fun installChannel(channel: Channel, notificationId: String?, referenceData: String?) {
        runWithView {
            it.showConfirmation(channel, notificationId, referenceData)
        }
    }

    private fun openChannel(channel: Channel, notificationId: String? = null, referenceData: String? = null) {
        // Storebox and Ekey turn loading off, Channel leaves loading on while info is shown, and
        // any other type only hides progress through showError.
        when (channelTypeOf(channel)) {
            ChannelType.Storebox ->
                runWithView {
                    it.setLoading(false)
                    it.showChannelLink(channel, referenceData)
                }

            ChannelType.Ekey ->
                runWithView {
                    it.setLoading(false)
                    it.showEmptyState()
                }

            ChannelType.Channel -> {
                runWithView {
                    it.setLoading(true)
                    it.showChannelInfo(channel, notificationId, referenceData)
                }
            }

            else -> showError()
        }
    }

    private fun showError() {
        runWithView {
            it.hideProgress()
        }
    }

    /** --- ChannelContentPresenterView --- */

    override fun showStatus(channelId: Int, notificationId: String?, referenceData: String?) {
        this.notificationId = notificationId
        this.referenceData = referenceData
        deleteNotificationForChannel(channelId, notificationId)

        // Loading runs in its own launchWithScope block, separate from the notification dismissal
        // started just before it.
        launchWithScope {
            getChannelInteractor.setInput(ChannelInfoContract.Input(channelId))
            getChannelInteractor.execute()
        }
    }

    /** --- ChannelInfoContract.Output --- */

    override fun onError(error: ViewError) {
        showError()
    }

    override fun onChannelLoaded(channel: Channel) {
        if (channel.installed) {
            openChannel(channel, notificationId, referenceData)
        } else {
            installChannel(channel, notificationId, referenceData)
        }
        // Clearing keeps a later result from showChannel or another load from reusing the ids of
        // an earlier showStatus.
        notificationId = null
        referenceData = null
    }

    /** --- ChannelContentPresenterView --- */

    override fun showChannel(channel: Channel) {
        openChannel(channel)
    }

    override fun onViewCreated(view: ChannelContentView) {
        super.onViewCreated(view)

        // This registration is paired with the unregister in onViewDetached.
        EventBus.getDefault().register(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so finish is called on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseChannelEvent) {
        runWithView {
            it.finish()
        }
    }

    override fun onViewDetached() {
        EventBus.getDefault().unregister(this)
        super.onViewDetached()
    }
}
