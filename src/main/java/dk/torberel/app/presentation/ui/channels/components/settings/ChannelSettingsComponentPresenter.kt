/*
 * Presenter behind the channel settings screen. Most calls show progress and launch one
 * interactor, and the matching listener clears progress and passes the result to the view. The
 * constructor registers this presenter as listener on the cards, profile-update, flags, profile
 * and link interactors. The save and remove interactors get anonymous listeners that post
 * CloseChannelEvent on success. Failures reported to these listeners end in onError.
 */
package dk.torberel.app.presentation.ui.channels.components.settings

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.channel.ChannelInfoContract
import dk.torberel.app.domain.channel.ItemRemoveInteractor
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelFlags
import dk.torberel.app.domain.models.channel.storebox.StoreboxCreditCard
import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.domain.state.ChannelFeedbackManager
import dk.torberel.app.domain.storebox.ChannelFlagsInteractor
import dk.torberel.app.domain.storebox.CreditCardsInteractor
import dk.torberel.app.domain.storebox.InboxCheckInteractor
import dk.torberel.app.domain.storebox.ProfileUpdateInteractor
import dk.torberel.app.domain.storebox.SettingsSaveInteractor
import dk.torberel.app.domain.storebox.ShareLinkInteractor
import dk.torberel.app.domain.storebox.StoreboxProfileView
import dk.torberel.app.presentation.base.BaseViewController
import org.greenrobot.eventbus.EventBus

/**
 * A channel's settings: the channel and its flags, uninstalling it, the Storebox cards and profile.
 * Only what the settings screen and its contract call is wired.
 */
class ChannelSettingsComponentPresenter(
    private val creditCardsInteractor: CreditCardsInteractor,
    inboxCheckInteractor: InboxCheckInteractor,
    private val profileInteractor: StoreboxProfileView,
    private val profileUpdateInteractor: ProfileUpdateInteractor,
    private val shareLinkInteractor: ShareLinkInteractor,
    private val settingsSaveInteractor: SettingsSaveInteractor,
    private val flagsInteractor: ChannelFlagsInteractor,
    channelInteractor: ChannelInfoContract,
    private val removeInteractor: ItemRemoveInteractor,
    viewController: BaseViewController,
    appConfig: AppConfig,
    feedbackManager: ChannelFeedbackManager
) : BasePresenterImpl<ChannelSettingsView>(), ChannelSettingsPresenter, CreditCardsInteractor.CreditCardsListener,
    ProfileUpdateInteractor.ProfileUpdateListener, ChannelFlagsInteractor.ChannelFlagsListener,
    StoreboxProfileView.ProfileCallback, ShareLinkInteractor.ShareLinkListener
{
    // This stays null until showChannelFlags runs. uninstall takes its channel as an argument and
    // does not read this field.
    private var channel: Channel? = null

    init
    {
        creditCardsInteractor.setListener(this)
        profileUpdateInteractor.setListener(this)
        flagsInteractor.setListener(this)
        profileInteractor.setCallback(this)
        shareLinkInteractor.setListener(this)
        // unlinked: the Storebox channel's screen closes
        settingsSaveInteractor.setListener(object : SettingsSaveInteractor.SettingsSaveListener {
            // The event goes to the default EventBus, so the screen is closed by whichever
            // subscriber receives it, not by this presenter's view.
            override fun onSaved() = EventBus.getDefault().post(CloseChannelEvent())
            override fun onError(error: ViewError) = this@ChannelSettingsComponentPresenter.onError(error)
        })
        // uninstalled: the channel's screen closes; a refusal leaves the switch on
        removeInteractor.setOutput(object : ItemRemoveInteractor.Output {
            override fun onRemoved() = EventBus.getDefault().post(CloseChannelEvent())
            // The switch is put back on before the error is reported, because the screen turned it
            // off when the user tapped.
            override fun onError(viewError: ViewError) = runWithView {
                setChecked(true)
                this@ChannelSettingsComponentPresenter.onError(viewError)
            }
        })
    }

    override fun getChannel(): Channel? = channel

    override fun showChannelFlags(channel: Channel, channelFlags: ChannelFlags)
    {
        // The channel is stored before the flags request, so getChannel returns it from now on,
        // even if that request fails.
        this.channel = channel
        runWithView {
            showChannel(channel)
            setLoading(true)
        }
        // The input is handed over first and the interactor launched after it, the same order used
        // for profile update and remove.
        flagsInteractor.execute(ChannelFlagsInteractor.ChannelFlagsInput(channel.id, channelFlags))
        launchInteractor(flagsInteractor)
    }

    override fun showCreditCards()
    {
        // The cards interactor takes no input here, and its answer arrives in onCreditCards.
        showProgress()
        launchInteractor(creditCardsInteractor)
    }

    override fun showStoreboxProfile(storeboxProfile: StoreboxProfile)
    {
        showProgress()
        // The edited profile is set as input before the interactor is launched.
        profileUpdateInteractor.execute(ProfileUpdateInteractor.ProfileUpdateInput(storeboxProfile))
        launchInteractor(profileUpdateInteractor)
    }

    override fun loadProfile()
    {
        showProgress()
        launchInteractor(profileInteractor)
    }

    // No progress is shown for this; the link comes back in onLink, and the view opens the
    // add-card screen with it.
    override fun addCard() = launchInteractor(shareLinkInteractor)

    override fun unlink()
    {
        showProgress()
        launchInteractor(settingsSaveInteractor)
    }

    override fun uninstall(channel: Channel)
    {
        showProgress()
        // Only the channel's id is sent. Success posts CloseChannelEvent, and failure puts the
        // switch back on.
        removeInteractor.remove(ItemRemoveInteractor.Input(channel.id))
        launchInteractor(removeInteractor)
    }

    override fun onProfileLoaded(details: StoreboxProfile) = runWithView {
        setLoading(false)
        showProfile(details)
    }

    override fun onLink(link: Link) = runWithView { openLink(link) }

    override fun showProgress() = runWithView { setLoading(true) }

    override fun hideProgress() = runWithView { setLoading(false) }

    override fun showConfirmation() = runWithView { showCancel() }

    override fun showEmpty() = runWithView { showEmptyState() }

    override fun showMessage(message: String) = runWithView { showToast(message, false) }

    // A retry re-enables the installed switch.
    override fun showRetry() = runWithView { setEnabled(true) }

    override fun hideDialog() {}

    override fun showTitleRes(titleRes: Int) {}

    // Progress ends first, and then the list replaces the rows on screen; an empty list shows the
    // empty text.
    override fun onCreditCards(cards: List<StoreboxCreditCard>) = runWithView {
        setLoading(false)
        showCreditCards(cards)
    }

    // onSaved and onSuccess only end progress.
    override fun onSaved() = hideProgress()

    override fun onSuccess() = hideProgress()

    // The class's failure paths end here, including both anonymous listeners.
    override fun onError(error: ViewError) = runWithView {
        setLoading(false)
        showError(error)
    }
}
