/*
 * Lists notification overview items in a RecyclerView and opens the related channel content screen
 * when one is tapped. onViewCreated injects dependencies and binds this view to the presenter. It
 * then builds the adapter from the injected formatter before wiring the list and the
 * pull-to-refresh listener. The presenter's load runs on every resume and on each pull-to-refresh.
 * Results come back through setLoading and showNotifications, which fill the adapter and toggle
 * the empty-state layout.
 */
package dk.torberel.app.presentation.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.notification.NotificationOverviewItem
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterActions
import dk.torberel.app.presentation.ui.profile.components.notification.NotificationCenterView
import dk.torberel.app.util.IntentBuilder
import dk.torberel.app.util.activityNavigator
import no.torberel.activities.R

class NotificationOverviewFragment : BaseFragment(), NotificationCenterView {

    /**
     * Both are lateinit and set by appComponent.inject in onViewCreated. Reading either before
     * then throws.
     */
    lateinit var presenter: NotificationCenterActions
    lateinit var formatter: TorberelFormatter

    /**
     * Stays null until onViewCreated creates it, so calls made through ?. before then do nothing.
     */
    private var adapter: NotificationsAdapter? = null

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.notifcationsRv)
                .apply { layoutManager = LinearLayoutManager(this@NotificationOverviewFragment.context, LinearLayoutManager.VERTICAL, false) }
                .apply { adapter = this@NotificationOverviewFragment.adapter }
        // A tap starts ChannelContentActivity with the channel id, the channel reference and the
        // notification id, flagged as opened from a notification. Nothing happens if the fragment
        // has no base activity.
        adapter?.setClickListener { data ->
            baseActivity?.let {
                val navigator: IntentBuilder = it.activityNavigator()
                navigator.setTarget(ChannelContentActivity::class.java)
                navigator.putBoolean("openFromNotification", true)
                navigator.putInt("notificationItemId", data.channel.id)
                navigator.putString("notificationReference", data.channel.reference)
                navigator.putString("notificationId", data.id)
                navigator.start()
            }
        }
    }

    /**
     * One flag drives both the progress frame and the swipe indicator, so they always show the
     * same state.
     */
    override fun setLoading(loading: Boolean) {
        requireView().findViewById<FrameLayout>(ViewIds.notifcationsProgressFl).visibility = if(loading) View.VISIBLE else View.GONE
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.notificationCenterRefreshSrl).isRefreshing = loading
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notificationcenter_overview, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        presenter.load()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
        // The adapter must exist before setupRecyclerView runs, because that method attaches it to
        // the list and registers its click listener.
        adapter = NotificationsAdapter(formatter)
        setupRecyclerView()
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.notificationCenterRefreshSrl).setOnRefreshListener { presenter.load() }
    }

    override fun showNotifications(data: List<NotificationOverviewItem>) {
        setLoading(false)
        adapter?.setItems(data)
        // An empty list shows the empty-state layout, and any items hide it.
        requireView().findViewById<LinearLayout>(ViewIds.emptyLl).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }
}
