/*
 * Home-screen fragment that lists the installed channels and, below them, one block of text per
 * channel control. The presenter is attached in onViewCreated and loads the channels. onStart and
 * onStop switch its control updates on and off with the fragment's started state. Each control
 * goes into a block tagged with the channel id, so a later control for the same channel replaces
 * the earlier one.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.home.Control
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.presentation.ui.home.screens.ChannelAdapter
import no.torberel.activities.R

/**
 * The installed channels on the home screen, each opening its content, and their controls; a
 * channel whose home content is missing or failed shows the presenter's text.
 */
class ChannelControlComponent : BaseFragment(), ChannelControlView {

    /**
     * Set by injection in onCreate and read by showControl, so no control can be drawn before
     * then.
     */
    lateinit var formatter: TorberelFormatter

    lateinit var presenter: ChannelControlPresenterContract

    /**
     * A tap starts ChannelContentActivity with the channel as an extra keyed by the Channel
     * class's simple name.
     */
    private val adapter = ChannelAdapter { channel ->
        startActivity(Intent(requireContext(), ChannelContentActivity::class.java).putExtra(Channel::class.java.simpleName, channel))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated reads presenter.
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_channel_control, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.channelControlRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChannelControlComponent.adapter
        }
        presenter.onViewCreated(this)
        // The progress bar stays visible until the presenter calls setProgressVisible(false).
        setProgressVisible(true)
        presenter.loadChannels()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so controls are enabled only while the fragment is started.
        presenter.setControlEnabled(true)
    }

    override fun onStop() {
        // Disabled before super.onStop, the reverse of the order in onStart.
        presenter.setControlEnabled(false)
        super.onStop()
    }

    override fun showChannels(channels: List<Channel>) {
        adapter.setChannels(channels)
    }

    override fun setProgressVisible(visible: Boolean) {
        view?.findViewById<ProgressBar>(R.id.channelControlPb)?.isVisible = visible
    }

    override fun showControl(channel: Channel, control: Control) {
        // An arriving control hides any earlier error, because all channels share one error view.
        view?.findViewById<TextView>(R.id.channelControlErrorTv)?.isVisible = false
        view?.findViewById<ViewGroup>(R.id.channelControlItemsLl)?.showControl(channel, control, formatter)
    }

    override fun showChannelError(channel: Channel, message: String) {
        view?.findViewById<TextView>(R.id.channelControlErrorTv)?.apply {
            // All channels share one error line, so a later error replaces an earlier one, for
            // example "A: failed".
            text = "${channel.name}: $message"
            isVisible = true
        }
    }
}

/**
 * Shows a channel's control in this container, in place of what it showed for that channel before:
 * the control's title, then each item's title and subtitle.
 */
fun ViewGroup.showControl(channel: Channel, control: Control, formatter: TorberelFormatter) {
    // Finds the channel's block by its id tag. The first control for a channel creates and adds
    // the block, and later controls reuse it.
    val box = findViewWithTag(channel.id) ?: LinearLayout(context).also {
        it.orientation = LinearLayout.VERTICAL
        it.tag = channel.id
        addView(it)
    }
    // The block is emptied first, so it holds only the newest control: its title, then two lines
    // per item. A control with 2 items gives 5 text views, and null items give only the title.
    box.removeAllViews()
    (listOf(control.title) + control.items.orEmpty().flatMap { listOf(formatter.formatItemTitle(it), formatter.formatItemSubtitle(it)) })
        .forEach { text -> box.addView(TextView(context).also { it.text = text; it.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary)) }) }
}
