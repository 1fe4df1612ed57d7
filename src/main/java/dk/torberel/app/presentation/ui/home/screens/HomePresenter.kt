/*
 * Drives the home screen by connecting channel, message and notification interactors to a
 * HomeMvpView. On construction it registers itself as the receiver for the channel list and
 * message filter interactors, starts the notification overview load and fetches home content
 * without the cache. Results come back through the callback methods, which forward to the view
 * inside runWithView. refreshChannels reloads the notification list and then reads any pending
 * notification and deep link data from the notification manager. The loading flag set through
 * setLoading is also what isCacheValid reports.
 */
package dk.torberel.app.presentation.ui.home.screens

import dk.torberel.app.domain.channel.ChannelListContract
import dk.torberel.app.domain.interactors.OverviewInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.home.HomeContent
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.notification.ChannelNotification
import dk.torberel.app.domain.models.notification.MessageData
import dk.torberel.app.domain.models.notification.MessageNotification
import dk.torberel.app.domain.models.notification.NotificationChannelOverviewItem
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.folder.interactors.FolderLoadContract
import dk.torberel.app.mail.domain.interactors.message.MessageActionContract
import dk.torberel.app.mail.domain.interactors.message.MessageFilterContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import java.util.Date

class HomePresenter(private val appState: AppStateManager,
                    private val getChannelHomeContentInteractor: ChannelListContract,
                    private val getMessagesInteractor: MessageFilterContract,
                    private val openFolderInteractor: FolderLoadContract,
                    private val notificationManager: NotificationManager2,
                    private val openMessageInteractor: MessageActionContract,
                    private val getNotificationsInteractor: OverviewInteractor)
    : BasePresenterImpl<HomeMvpView>(), HomeView,
        ChannelListContract.Output,
        MessageFilterContract.MessageFilterView,
        OverviewInteractor.OverviewCallback

{
    // Changed only by setLoading and read by isLoading, so isCacheValid reports whatever was last
    // passed to setLoading.
    private var loading = false

    // Kept from the last overview result so updateNotificationIcon can redraw the icon without
    // another load.
    private var hasNotifications:Boolean = false


    init
    {
        // Both receivers are set before fetchHomeContent runs below, so the interactors' results
        // have somewhere to go.
        getChannelHomeContentInteractor.setOutput(this)
        getMessagesInteractor.attachView(this)



        // The overview result arrives in onOverviewLoaded, which updates hasNotifications.
        getNotificationsInteractor.loadOverview(this)


        fetchHomeContent(false)
    }

    // The overload without an argument retries by fetching fresh, non-cached home content.
    override fun showError()
    {
        fetchHomeContent(false)
    }

    private fun fetchHomeContent(cached : Boolean)
    {
        // Inputs are set before execute is launched, so each interactor runs with the latest
        // request.
        getChannelHomeContentInteractor.setInput(ChannelListContract.Input(cached, true))
        // Requests the LATEST folder, passing 0 and 20 with the cached flag.
        getMessagesInteractor.filterMessages(MessageFilterContract.MessageFilterInput(cached, Folder(type = FolderType.LATEST), null, 0, 20, null))

        // Both run in one launched block, messages first and channels second.
        launchWithScope {
            getMessagesInteractor.execute()
            getChannelHomeContentInteractor.execute()
        }
    }

    private fun fetchNotificationList()
    {
        launchWithScope {
            getNotificationsInteractor.execute()
        }
    }




    // Answers with the loading flag, so the cache counts as valid while setLoading(true) is in
    // effect.
    override fun isCacheValid(): Boolean
    {
        return isLoading()
    }

    private fun openDeeplink()
    {
        // Both values are read before either is shown, and each is shown only when non-null,
        // channel data first.
        val channelData = notificationManager.takeChannelData()
        val title = notificationManager.takePendingData()

        if(channelData != null)
        {
            runWithView {
                 showChannelData(channelData)
            }
        }


        if(title != null)
        {
            runWithView {
                showTitle(title)
            }
        }
    }

    private fun openMessageNotification(messageData : MessageData)
    {
        launchWithScope {
            // Opening a message notification issues a delete action on a Message built from the
            // notification's id and folderId, with empty text and the current date.
            openMessageInteractor.delete(MessageActionContract.DeleteInput(Message(messageData.id, "", Date(), false, folderId = messageData.folderId), null))
            openMessageInteractor.execute()
        }
    }

    private fun openNotification()
    {
        val noti = notificationManager.takeNotification()
        if(noti != null)
        {
            // should the current user open the notification
            if(appState.state?.currentUser?.id == noti.userId)
            {
                when(noti)
                {
                    is ChannelNotification ->
                    {
                        runWithView {
                            // A missing channel reference becomes an empty string.
                            showNotification(NotificationOverviewItem(noti.notificationId, notificationChannel = NotificationChannelOverviewItem(noti.channel.id, noti.channel.reference ?: "")))
                        }
                    }
                    is MessageNotification ->
                    {
                        openMessageNotification(noti.message)
                    }
                }
            }
            else
            {
                // Shown when the notification's userId differs from the current user's id.
                runWithView {
                    showGreeting()
                }
            }
        }
    }

    override fun onChannelUpdated(channel: Channel)
    {
        runWithView {
            // Shows the title with the content-fetch error text, while onChannelLoaded uses the
            // no-content text.
            showChannelTitle(channel, Translation.home.errorContentFetch)
        }

    }

    override fun onChannelLoaded(channel: Channel)
    {
        runWithView {
            showChannelTitle(channel, Translation.home.noContentText)
        }

    }

    override fun onChannelWithContent(channel: Channel, content: HomeContent) {
        runWithView {
            showControl(channel, content.control)
        }
    }

    override fun onChannelsLoaded(channels: List<Channel>) {

        runWithView {
            // Ends the pull-to-refresh indicator before the list is shown.
            setRefreshing(false)
            showChannels(channels)
        }
    }

    override fun onChannelListError(error: ViewError) {
        runWithView {
            showOffline()
        }
    }

    override fun onError(error:ViewError)
    {
        runWithView{
            // Only clears progress, while showError(error) below also hides loading, clears the
            // empty state and shows the error.
            setProgress(false)
        }
    }

    override fun showError(error:ViewError)
    {
        runWithView {
            hideLoading()
            setEmpty(false)
            showError(error)
        }
    }

    override fun onFinished()
    {
        runWithView {
            // Shows the offline view, the same response as onChannelListError.
            showOffline()
        }
    }


    override fun showMessages(messages: List<Message>)
    {
        runWithView {
            hideLoading()
            setEmpty(false)
            // Verified is false when there is no state, no current user or no verified value.
            showMessages(messages, appState.state?.currentUser?.verified?:false)
        }
    }

    fun isLoading(): Boolean
    {
        return loading
    }

    override fun setLoading(isLoading: Boolean)
    {
        loading = isLoading
    }

    override fun refreshChannels()
    {
        // The list reload is launched first, then the pending notification is handled, then the
        // deep link.
        fetchNotificationList()
        openNotification()
        openDeeplink()
    }

    override fun onOverviewLoaded(data: List<NotificationOverviewItem>)
    {
        // An empty list turns the notification icon off.
        hasNotifications = data.isNotEmpty()
        updateNotificationIcon()
    }

    fun updateNotificationIcon()
    {
        runWithView {
            showNotificationIcon(hasNotifications)
        }
    }
}
