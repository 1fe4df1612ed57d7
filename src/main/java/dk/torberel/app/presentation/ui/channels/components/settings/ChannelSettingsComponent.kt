/*
 * Settings screen for one channel, driven by ChannelSettingsPresenter through the view methods
 * below. onViewCreated injects the presenter, wires the cancel button and attaches itself. It then
 * reads the channel from the arguments, shows it and wires the installed switch. For other channel
 * types it hides the profile, card, add-card and unlink views and stops. Otherwise it wires
 * add-card and unlink and requests the profile and the card list. The presenter answers with
 * showProfile, showCreditCards or showEmptyState, and openLink starts the add-card screen with the
 * link it receives.
 */
package dk.torberel.app.presentation.ui.channels.components.settings

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.screens.content.storebox.StoreboxAddCardActivity
import dk.torberel.app.util.ChannelExtensionsKt
import dk.torberel.app.util.ChannelType
import dk.torberel.app.util.channelTypeOf
import javax.inject.Inject
import no.torberel.activities.R

/**
 * A channel's settings: its name, the installed switch (turned off, it uninstalls the channel), and
 * for Storebox the profile and cards, adding a card and unlinking; the cancel button.
 */
class ChannelSettingsComponent : BaseFragment(), ChannelSettingsView
{
    @Inject
    lateinit var presenter: ChannelSettingsPresenter

    @Inject
    lateinit var formatter: TorberelFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_channel_settings_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<Button>(R.id.cancelBtn).apply {
            text = Translation.defaultSection.cancel
            setOnClickListener { baseActivity?.onBackPressed() }
        }
        // The presenter is attached before the channel is read, so the cancel button works and the
        // presenter has its view even when the arguments hold no channel.
        presenter.onViewCreated(this)
        val channel = ChannelExtensionsKt.getChannelFromBundle(requireArguments()) ?: return
        showChannel(channel)
        // Only turning the switch off does anything: it asks the presenter to uninstall, and the
        // switch stays off unless a failure sets it back on. Turning it on has no effect here.
        view.findViewById<CompoundButton>(R.id.installedSw).setOnClickListener { if (!(it as CompoundButton).isChecked) presenter.uninstall(channel) }
        if (channelTypeOf(channel) != ChannelType.Storebox)
        {
            // Hiding these four views is the only setup other channel types get.
            listOf(R.id.profileTv, R.id.cardsLl, R.id.addCardBtn, R.id.unlinkBtn).forEach { view.findViewById<View>(it).isVisible = false }
            return
        }
        view.findViewById<Button>(R.id.addCardBtn).apply {
            text = Translation.channelsettingsstoreboxadditions.addCardTitle
            setOnClickListener { presenter.addCard() }
        }
        view.findViewById<Button>(R.id.unlinkBtn).setOnClickListener { presenter.unlink() }
        // Both requests run through the presenter, and each answer clears the progress indicator
        // when it arrives.
        presenter.loadProfile()
        presenter.showCreditCards()
    }

    override fun openLink(link: Link)
    {
        // The link is passed under Link's simpleName, and the cast selects the Parcelable overload
        // of putExtra.
        startActivity(Intent(requireContext(), StoreboxAddCardActivity::class.java).putExtra(Link::class.java.simpleName, link as Parcelable))
    }

    // showChannel calls this, and the presenter calls it to put the switch back on after a failed
    // uninstall.
    override fun setChecked(checked: Boolean)
    {
        view?.findViewById<CompoundButton>(R.id.installedSw)?.isChecked = checked
    }

    override fun setEnabled(enabled: Boolean)
    {
        view?.findViewById<CompoundButton>(R.id.installedSw)?.isEnabled = enabled
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = loading
    }

    override fun showCancel()
    {
        view?.findViewById<View>(R.id.cancelBtn)?.isVisible = true
    }

    override fun showChannel(channel: Channel)
    {
        showChannelName(channel.name)
        setChecked(channel.installed)
        view?.findViewById<TextView>(ViewIds.subTv)?.text = channel.description
    }

    override fun showChannelName(name: String)
    {
        view?.findViewById<TextView>(ViewIds.titleTv)?.text = name
    }

    override fun showCreditCards(list: List<StoreboxCreditCard>)
    {
        // An empty list shows the empty text; a non-empty list hides it.
        view?.findViewById<View>(R.id.emptyTv)?.isVisible = list.isEmpty()
        view?.findViewById<LinearLayout>(R.id.cardsLl)?.apply {
            // The rows are rebuilt on every call, so a repeated answer doesn't duplicate any card.
            removeAllViews()
            // Each card gets one plain TextView that shows only its masked number.
            list.forEach { card -> addView(TextView(context).apply { text = card.maskedNumber }) }
        }
    }

    override fun showEmptyState()
    {
        view?.findViewById<View>(R.id.emptyTv)?.isVisible = true
    }

    override fun showProfile(profile: StoreboxProfile)
    {
        // Name and email are placed on separate lines and null values are skipped; when both are
        // null the text becomes empty.
        view?.findViewById<TextView>(R.id.profileTv)?.text = listOfNotNull(profile.name, profile.email).joinToString("\n")
    }

    override fun showUrl(url: String)
    {
        // The web view becomes visible only when a URL is shown.
        view?.findViewById<WebView>(ViewIds.webView)?.apply {
            isVisible = true
            loadUrl(url)
        }
    }
}
