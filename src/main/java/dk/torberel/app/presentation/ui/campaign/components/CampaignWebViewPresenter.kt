/*
 * Runs the steps behind a campaign shown in a web view. It registers itself as the callback of
 * three interactors at construction. It turns a click or a dismissal into work on one of them:
 * registering all private senders, submitting NGDP consent, or storing the campaign state
 * directly. A failed registration shows an unknown error, a successful one stores the campaign
 * state, and onResult then sends the view back. A SEE_MORE click first hands its reference to the
 * notification manager.
 */
package dk.torberel.app.presentation.ui.campaign.components

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.campaign.CampaignInteractor
import dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationView
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.domain.models.notification.ChannelData
import dk.torberel.app.domain.notification.NotificationManager2
import dk.torberel.app.senders.interactors.register.CampaignContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class CampaignWebViewPresenter(
    private val campaignStateInteractor: CampaignInteractor,
    private val appConfig: AppConfig,
    private val notificationManager: NotificationManager2,
    private val registerNgdpConsentInteractor: CampaignRegistrationView,
    private val registerAllPrivateSendersInteractor: CampaignContract) :
    BasePresenterImpl<CampaignWebView>(),
    CampaignWebViewContract,
    CampaignInteractor.Output,
    CampaignRegistrationView.RegistrationCallback,
    CampaignContract.CampaignCallback
{

    // Callbacks are set before any interactor work is launched, so every result reaches this
    // presenter.
    init {
        campaignStateInteractor.setOutput(this)
        registerNgdpConsentInteractor.setCallback(this)
        registerAllPrivateSendersInteractor.subscribeCampaign(this)
    }

    private fun getUrlScheme(): String {
        // Any configuration that is neither Denmark nor Norway gets the last scheme.
        return if (appConfig.isDenmark()) "eboksdk"
        else if(appConfig.isNorway()) "eboksno"
        else "eboksse"
    }

    private fun goToMain() {
        runWithView {
            onBackRequested()
        }
    }

    private fun registerAllPrivateSenders(campaignId: String?) {
        launchWithScope {
            registerAllPrivateSendersInteractor.loadCampaign(CampaignContract.CampaignInput(campaignId))
            registerAllPrivateSendersInteractor.execute()
        }
    }

    private fun registerCampaign(id: String?, skip: Boolean) {
        launchWithScope {
            // Both calls run in order inside one launched block.
            campaignStateInteractor.execute(CampaignInteractor.Input(id, skip))
            campaignStateInteractor.execute()
        }
    }

    private fun registerCampaignNoSkip(id: String?) {
        registerCampaign(id, false)
    }

    // True only opens the consent dialog, and nothing is submitted yet; false submits declined
    // consent straight away.
    private fun handleRegistrationResult(register: Boolean, campaignId: String?) {
        if (register) {
            showNgdpConsentDialog()
            return
        }
        registerNgdpConsent(campaignId, register)
    }

    private fun openCampaignReference(id: String?, skip: Boolean, reference: String?) {
        if (!skip) {
            val urlScheme = getUrlScheme()
            if (reference != null && reference.startsWith("${urlScheme}://channels")) {
                var channelId = -999
                try {
                    // A non-numeric segment such as "channels/x" fails toInt and leaves -999.
                    channelId = reference.substringAfter("${urlScheme}://channels/").substringBefore("?").toInt()
                }
                catch (ex: Exception) { } // keeps the placeholder id when the channel id can't be parsed

                var ref: String? = null
                if(reference.contains("reference="))
                    // Everything after the first "reference=" is kept, including any later
                    // parameters.
                    ref = reference.substringAfter("reference=")
                notificationManager.setChannelData(ChannelData(channelId,ref))
            }
            else if (reference != null && reference.contains("http")) {
                notificationManager.setPendingData(reference)
            }
        }
        // This runs for skipped campaigns too, so dismissing SEE_MORE stores the state with skip
        // true.
        registerCampaign(id, skip)
    }

    private fun showError() {
        runWithView {
            showUnknownError()
        }
    }

    private fun showNgdpConsentDialog() {
        runWithView {
            showConsentDialog()
        }
    }

    override fun onCampaignClicked(type: CampaignType?, reference: String?, campaignId: String?) {
        if (type == null) return

        when (type) {
            CampaignType.PRIVATE_REGISTER_ALL -> registerAllPrivateSenders(campaignId)
            CampaignType.SEE_MORE -> openCampaignReference(campaignId, false, reference)
            // The consent is only sent once registerNgdpConsent is called.
            CampaignType.NGDP -> handleRegistrationResult(true, campaignId)
            CampaignType.INFORMATION -> registerCampaignNoSkip(campaignId)
            else -> { }
        }
    }

    // Navigates back whatever the success flag is.
    override fun onResult(success: Boolean) {
        goToMain()
    }

    override fun registerNgdpConsent(id: String?, register: Boolean) {
        launchWithScope {
            registerNgdpConsentInteractor.submitRegistration(CampaignRegistrationView.RegistrationInput(register, id))
            registerNgdpConsentInteractor.execute()
        }
    }

    // The skip flag comes from the callback, so a declined consent is stored with its own skip
    // value.
    override fun onRegistrationResult(success: Boolean, campaignId: String?, skip: Boolean) {
        if (success) {
            registerCampaign(campaignId, skip)
        } else {
            showError()
        }
    }

    override fun onCampaignDismissed(id: String?, type: CampaignType?) {
        when (type) {
            CampaignType.PRIVATE_REGISTER_ALL -> {
                registerCampaign(id, true)
            }
            CampaignType.SEE_MORE -> {
                openCampaignReference(id, true, null)
            }
            CampaignType.NGDP -> {
                handleRegistrationResult(false, id)
            }
            CampaignType.INFORMATION -> goToMain()
            // A null type navigates back like INFORMATION and stores nothing.
            null -> goToMain()
            else -> { }
        }
    }

    override fun onCampaignResult(success: Boolean, campaignId: String?) {
        // Success stores the campaign as not skipped.
        if (success) {
            registerCampaign(campaignId, false)
        } else {
            showError()
        }
    }
}
