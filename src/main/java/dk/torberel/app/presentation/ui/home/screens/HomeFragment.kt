/*
 * Builds the home tab from a single presenter, which calls back with channels, messages,
 * notifications and loading states. Channel taps, message taps and the "latest" header each start
 * their own activity. A swipe-to-refresh or a set HomeActivity.flag sends the presenter through
 * setLoading(true), showError and refreshChannels. A swipe also refreshes any channel-control and
 * folder-preview child fragments. servedPresenters is shared by all instances and records which
 * presenters have already been served, so a Home shown again on the same presenter loads anew.
 */
package dk.torberel.app.presentation.ui.home.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.folder.Folder
import dk.torberel.app.domain.models.folder.FolderType
import dk.torberel.app.domain.models.folder.isSystemFolder
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.home.components.channelcontrol.ChannelControlComponent
import dk.torberel.app.presentation.ui.home.components.channelcontrol.showControl
import dk.torberel.app.presentation.ui.home.components.folderpreview.FolderPreviewComponent
import dk.torberel.app.presentation.ui.mail.message.screens.opening.MessageOpeningActivity
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import no.torberel.activities.R
import java.util.Collections
import java.util.WeakHashMap

/**
 * The home tab: the installed channels with their controls, the latest messages, a preview of the
 * user's first selected system folder, and the pending notification or deep link the presenter
 * hands over.
 */
class HomeFragment : BaseFragment(), HomeMvpView {

    lateinit var formatter: TorberelFormatter

    lateinit var presenter: HomeView

    lateinit var appState: AppStateManager

    /**
     * Holds the last list passed to showChannels, so that showChannelData can find a channel by
     * its id.
     */
    private var channels: List<Channel> = emptyList()

    private val channelAdapter = ChannelAdapter { openChannel(it) }

    /**
     * Lazy because formatter only exists after the injection in onCreate.
     */
    private val messageAdapter by lazy { MessageAdapter(formatter) { openMessage(it) } }

    /**
     * Read by onPrepareOptionsMenu to pick the notification menu title.
     */
    private var hasNotifications = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Without this, onPrepareOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)
        // The presenter's first load waits for the view; its channel pass runs while this is set.
        presenter.setLoading(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.homeChannelsRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = channelAdapter
        }
        view.findViewById<RecyclerView>(R.id.homeMessagesRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
        }
        view.findViewById<TextView>(R.id.homeEmptyTv).text = Translation.home.messagesEmptyMessage
        // Opens the mail list on a Folder built only from the LATEST type.
        view.findViewById<View>(R.id.homeLatestHeader).setOnClickListener {
            startActivity(Intent(requireContext(), MailListActivity::class.java).putExtra("folder", Folder(type = FolderType.LATEST)))
        }
        view.findViewById<SwipeRefreshLayout>(R.id.homeRefreshSrl).setOnRefreshListener {
            presenter.setLoading(true)
            // The presenter's retry fetches channels and latest messages again, uncached.
            presenter.showError()
            // Child fragments of any other type pass through both as? casts and are left alone.
            childFragmentManager.fragments.forEach {
                (it as? ChannelControlComponent)?.presenter?.refreshChannels()
                (it as? FolderPreviewComponent)?.presenter?.refresh(false)
            }
        }
        // The first system folder among those the user selected (kept at log-in) gets a preview.
        if (savedInstanceState == null) appState.state?.selectedFolders?.firstOrNull { it.type?.isSystemFolder() == true }?.let {
            // Only on a fresh creation, because the fragment manager restores the child itself
            // after recreation. Its "folder" argument key is the one FolderPreviewComponent reads.
            childFragmentManager.beginTransaction().replace(R.id.homeFolderPreviewFcv, FolderPreviewComponent().apply { arguments = bundleOf("folder" to it) }).commit()
        }
        // The view must be attached before the presenter is asked to reload or fetch channels. If
        // add returns false, this presenter has already been served once, so showError forces a
        // fresh load.
        presenter.onViewCreated(this)
        // The screen keeps one presenter: a Home shown again on it (after another tab) loads anew.
        if (!servedPresenters.add(presenter)) presenter.showError()
        // Runs on every view creation, including the first one.
        presenter.refreshChannels()
    }

    private companion object {
        /**
         * Backed by a WeakHashMap, so this static set does not keep a presenter alive once nothing
         * else refers to it.
         */
        val servedPresenters: MutableSet<HomeView> = Collections.newSetFromMap(WeakHashMap())
    }

    override fun onResume() {
        super.onResume()
        // Set after a log-out, a verification or a deep link: load everything again.
        if (HomeActivity.flag) {
            // Cleared first, so one setting of the shared flag gives one reload, even though
            // HomeActivity can set it again in its own onResume.
            HomeActivity.flag = false
            presenter.setLoading(true)
            presenter.showError()
            presenter.refreshChannels()
        }
    }

    private fun openChannel(channel: Channel) {
        startActivity(Intent(requireContext(), ChannelContentActivity::class.java).putExtra(Channel::class.java.simpleName, channel))
    }

    /**
     * Does nothing if the id is not in the last list shown, for example before the first
     * showChannels call.
     */
    private fun openChannel(id: Int) {
        channels.firstOrNull { it.id == id }?.let { openChannel(it) }
    }

    private fun openMessage(message: Message) {
        startActivity(Intent(requireContext(), MessageOpeningActivity::class.java).putExtra(Message::class.java.simpleName, message))
    }

    override fun showChannels(channels: List<Channel>) {
        this.channels = channels
        channelAdapter.setChannels(channels)
    }

    override fun setEmpty(isEmpty: Boolean) {
        view?.findViewById<TextView>(R.id.homeEmptyTv)?.isVisible = isEmpty
    }

    override fun showChannelData(channelData: ChannelData) {
        openChannel(channelData.id)
    }

    /**
     * For example, channel "Bank" with name "Loan" shows "Bank: Loan".
     */
    override fun showChannelTitle(channel: Channel, name: String) {
        view?.findViewById<TextView>(R.id.homeChannelStatusTv)?.apply {
            text = "${channel.name}: $name"
            isVisible = true
        }
    }

    /**
     * The status line is hidden even when control is null. A null control leaves the controls
     * layout as it was.
     */
    override fun showControl(channel: Channel, control: Control?) {
        view?.findViewById<TextView>(R.id.homeChannelStatusTv)?.isVisible = false
        control?.let { view?.findViewById<ViewGroup>(R.id.homeControlsLl)?.showControl(channel, it, formatter) }
    }

    override fun setProgress(visible: Boolean) {
        view?.findViewById<ProgressBar>(R.id.homeProgressPb)?.isVisible = visible
    }

    override fun setRefreshing(visible: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.homeRefreshSrl)?.isRefreshing = visible
    }

    override fun showMessages(messages: List<Message>, isVerified: Boolean) {
        messageAdapter.setMessages(messages)
        setEmpty(messages.isEmpty())
    }

    /** A pushed channel notification opens as the notification centre opens one. */
    override fun showNotification(notification: NotificationOverviewItem) {
        // Carries the channel's id and reference and the notification's own id.
        startActivity(Intent(requireContext(), ChannelContentActivity::class.java).putExtra("openFromNotification", true)
            .putExtra("notificationItemId", notification.channel.id).putExtra("notificationReference", notification.channel.reference)
            .putExtra("notificationId", notification.id))
    }

    /** The toolbar's way to the notification centre tells whether there are notifications. */
    override fun showNotificationIcon(hasNotifications: Boolean) {
        this.hasNotifications = hasNotifications
        // Invalidating the menu makes onPrepareOptionsMenu run again with the new value.
        activity?.invalidateOptionsMenu()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A menu without this item is left alone.
        menu.findItem(R.id.actionNotificationCenter)?.setTitle(if (hasNotifications) R.string.notifications_new else R.string.notifications)
    }

    override fun showTitle(title: String) {
        view?.findViewById<TextView>(R.id.homeTitleTv)?.text = title
    }

    /** The presenter's channel pass has ended (or failed). */
    override fun showOffline() {
        // Clears the loading state set in onCreate and by refreshes, stops the swipe spinner, and
        // shows the offline notice.
        presenter.setLoading(false)
        setRefreshing(false)
        view?.findViewById<View>(R.id.homeOfflineTv)?.isVisible = true
    }

    /**
     * hideLoading clears both spinners and hides the offline notice that showOffline shows.
     */
    override fun hideLoading() {
        setRefreshing(false)
        setProgress(false)
        view?.findViewById<View>(R.id.homeOfflineTv)?.isVisible = false
    }

    override fun showGreeting() {
        view?.findViewById<TextView>(R.id.homeTitleTv)?.isVisible = true
    }
}
