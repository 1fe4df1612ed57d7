/*
 * Hosts a channel's first page for ChannelOpeningComponentPresenter. onViewCreated shows the
 * channel from the arguments at once, attaches itself and has the presenter load it again by id.
 * The answer either calls showChannel with the loaded data or calls openChannel. The open button
 * is disabled while loading, and opening starts ChannelContentActivity with the channel and
 * "openDirectly" set to true.
 */
package dk.torberel.app.presentation.ui.channels.components.opening

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.requirements.ChannelRequirementsFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.util.ChannelExtensionsKt
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The first page of a channel (arguments: the channel under "channel", and from a notification its
 * "notificationId" and "refdata"). The presenter loads the channel: an installed one opens its
 * content; one not yet installed is shown, and its button installs it (or shows the requirements
 * the user doesn't meet).
 */
class ChannelOpeningFragment : BaseFragment(), ChannelOpeningComponentView
{
    @Inject
    lateinit var presenter: ChannelOpeningComponentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_channel_opening, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        // With no channel in the arguments the page stays empty, and the presenter is neither
        // attached nor asked for anything.
        val channel = ChannelExtensionsKt.getChannelFromBundle(requireArguments()) ?: return
        // The channel passed in is shown before the load starts, so the page has content while the
        // presenter fetches the current state.
        showChannel(channel)
        presenter.onViewCreated(this)
        presenter.getChannel(channel.id)
    }

    override fun setLoading(loading: Boolean)
    {
        // Loading only disables the open button, so no second tap reaches the presenter while a
        // request runs.
        view?.findViewById<View>(R.id.openBtn)?.isEnabled = !loading
    }

    override fun showChannel(channel: Channel)
    {
        val view = view ?: return
        view.findViewById<TextView>(ViewIds.titleTv).text = channel.name
        // The payoff is used only when description is null; an empty description is still shown.
        view.findViewById<TextView>(ViewIds.subTv).text = channel.description ?: channel.payoff
        view.findViewById<Button>(R.id.openBtn).apply {
            text = if (channel.installed) Translation.channels.open else Translation.channels.install
            // The click acts on the channel captured here, and each showChannel call replaces the
            // listener with one for the newer data.
            setOnClickListener { if (channel.installed) openChannel(channel) else presenter.installChannel(channel) }
        }
    }

    override fun openChannel(channel: Channel)
    {
        val intent = Intent(context, ChannelContentActivity::class.java)
            .putExtra(Channel::class.java.simpleName, channel)
            .putExtra("openDirectly", true)
        startActivity(intent)
        finishActivity()
    }

    // The requirements open in the component drawer with the channel under "channel", the same key
    // ChannelWebFragment uses to open settings.
    override fun showRequirements(channel: Channel) = openComponentDrawer(ChannelRequirementsFragment::class.java, bundleOf("channel" to channel))
}
