/*
 * Loads a web content link for a channel and runs a payment authorisation flow, passing each
 * result to the view. setup stores the channel and starts one of three link interactors, which
 * answer through the Output callbacks below. For payments, authUser stores the payment and asks
 * for a fingerprint. Confirming it decrypts the stored login, writes it into the app's login state
 * and requests a transaction id. A RESULT_OK activity result instead requests one with a ticket,
 * and onTransactionResponse reports the outcome. The channel and payment fields are shared by both
 * flows, so setup and authUser must run before the callbacks that read them.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import android.app.Activity
import dk.torberel.app.domain.channel.ChannelItemLinkInteractor
import dk.torberel.app.domain.channel.ChannelNotificationContract
import dk.torberel.app.domain.channel.ChannelTransactionContract
import dk.torberel.app.domain.channel.ContentLinkContract
import dk.torberel.app.domain.encryption.DecryptLoginContract
import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelErrorResponse
import dk.torberel.app.domain.models.channel.ChannelPayment
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse
import dk.torberel.app.domain.models.channel.ChannelResult
import dk.torberel.app.domain.models.channel.sca.TransactionCredentials
import dk.torberel.app.domain.models.channel.sca.TransactionResponse
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.repositories.AppStateStore
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The presenter implements each interactor's Output interface and the decrypt view interface, so
 * every interactor result and error comes back through the overrides in this class.
 */
class ChannelContentComponentPresenter(private val getChannelContentLinkInteractor: ContentLinkContract, private val getChannelContentItemLinkInteractor: ChannelItemLinkInteractor, private val getChannelWithRefDataInteractor: ChannelNotificationContract, private val decryptUserLoginInfoInteractor: DecryptLoginContract, private val getTransactionIdInteractor: ChannelTransactionContract, private val appStateRepository: AppStateStore) : BasePresenterImpl<ChannelContentComponentView>(), ChannelContentComponentContract, DecryptLoginContract.DecryptLoginView, ContentLinkContract.Output, ChannelNotificationContract.Output, ChannelTransactionContract.Output, ChannelItemLinkInteractor.Output {

    /**
     * Set by setup. A null channel makes channel?.id.toString() produce the text "null" in
     * transaction requests.
     */
    private var channel: Channel? = null
    /**
     * Kept from authUser. Every payment response takes its reference from here, or an empty string
     * when no payment has been stored.
     */
    private var payment: ChannelPayment? = null
    /**
     * Read once at construction and never reloaded by this class.
     */
    private var appState: AppState = appStateRepository.getAppState()

    /**
     * Registration happens here, before any interactor is executed, so that results always have a
     * receiver.
     */
    init {
        getChannelContentLinkInteractor.setOutput(this)
        getChannelContentItemLinkInteractor.setOutput(this)
        getChannelWithRefDataInteractor.setOutput(this)
        decryptUserLoginInfoInteractor.attachView(this)
        getTransactionIdInteractor.setOutput(this)
    }

    override fun authUser(data: ChannelPayment) {
        payment = data
        runWithView {
            // Missing settings count as having no fingerprint.
            val hasFingerPrint = appState.currentSettings?.hasFingerprint ?: false
            it.showFingerPrintRequest(hasFingerPrint, data.sca?.message)
        }
    }

    override fun onReferenceLoaded(content: String) {
        runWithView { it.showContentLink(content) }
    }

    /**
     * If referenceData is "x" and notificationId is null, the first branch is skipped. With itemId
     * or tag also null, the plain content link interactor runs and still receives "x" as its
     * reference data.
     */
    override fun setup(channel: Channel, itemId: String?, tag: String?, referenceData: String?, notificationId: String?) {
        setChannel(channel)
        runWithView {
            it.showChannel(channel)
        }

        // Notification reference takes precedence, then a content item, else the plain channel content link
        if (referenceData != null && notificationId != null) {
            // Each branch sets the input and executes inside one launched block, so the input is
            // in place before that execute.
            launchWithScope {
                getChannelWithRefDataInteractor.setInput(ChannelNotificationContract.Input(channel.id, notificationId, referenceData))
                getChannelWithRefDataInteractor.execute()
            }
        } else if (itemId != null && tag != null) {
            launchWithScope {
                getChannelContentItemLinkInteractor.setInput(ChannelItemLinkInteractor.Input(channel.id, itemId, tag))
                getChannelContentItemLinkInteractor.execute()
            }
        } else {
            launchWithScope {
                getChannelContentLinkInteractor.setInput(ContentLinkContract.Input(channel.id, referenceData))
                getChannelContentLinkInteractor.execute()
            }
        }
    }

    /**
     * Reports the stored payment as CANCELLED, using fixed error texts.
     */
    override fun verificationCancled() {
        runWithView { it.showPaymentResponse(ChannelPaymentResponse(payment?.reference ?: "", ChannelResult.CANCELLED, ChannelErrorResponse("test4", "description4"))) }
    }

    /**
     * Reports the stored payment as ERROR, using fixed error texts. It is also reached through
     * stopFingerPrintRequest.
     */
    override fun fingerPrintError() {
        runWithView { it.showPaymentResponse(ChannelPaymentResponse(payment?.reference ?: "", ChannelResult.ERROR, ChannelErrorResponse("test3", "description3"))) }
    }

    override fun fingerPrintConfirmed() {
        // The result arrives in onLoginInfoDecrypted or showError.
        showLoading(true)
        launchWithScope {
            decryptUserLoginInfoInteractor.execute()
        }
    }

    /**
     * The fingerprint path sends the decrypted credentials and user id, with no ticket.
     */
    private fun getFingerPrintTransactionId(credentials: TransactionCredentials?, userId: Int) {
        launchWithScope {
            // If the payment, its sca data or its reference is null, the block returns before
            // setInput and execute, so no transaction request is made; loading is cleared and an
            // error payment response is reported instead.
            getTransactionIdInteractor.setInput(ChannelTransactionContract.Input(channel?.id.toString(), credentials, null, payment?.sca?.data ?: return@launchWithScope stopFingerPrintRequest(), userId, payment?.reference ?: return@launchWithScope stopFingerPrintRequest()))
            getTransactionIdInteractor.execute()
        }
    }

    /**
     * The ticket path sends no credentials and no user id. If the payment data or reference is
     * missing, the block returns without any view call.
     */
    private fun getNemIdTransactionId(ticket: String?) {
        launchWithScope {
            getTransactionIdInteractor.setInput(ChannelTransactionContract.Input(channel?.id.toString(), null, ticket, payment?.sca?.data ?: return@launchWithScope, null, payment?.reference ?: return@launchWithScope))
            getTransactionIdInteractor.execute()
        }
    }

    private fun showLoading(loading: Boolean) {
        runWithView { it.showLoading(loading) }
    }

    /**
     * Clears loading before reporting the error, so the spinner started in fingerPrintConfirmed
     * does not stay on.
     */
    private fun stopFingerPrintRequest() {
        showLoading(false)
        fingerPrintError()
    }

    /**
     * resultSuccess true maps to SUCCESS, otherwise ERROR. The error code is turned into text, and
     * the error response is null when the response has no error.
     */
    override fun onTransactionResponse(response: TransactionResponse) {
        val result = if (response.resultSuccess) ChannelResult.SUCCESS else ChannelResult.ERROR
        val errorResponse = response.error?.let { ChannelErrorResponse(it.code.toString(), it.description) }
        runWithView { it.showPaymentResponse(ChannelPaymentResponse(payment?.reference ?: "", result, errorResponse)) }
    }

    /**
     * Result codes other than OK and CANCELED are ignored.
     */
    override fun onActivityResult(resultCode: Int, ticket: String?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                getNemIdTransactionId(ticket)
            }
            Activity.RESULT_CANCELED -> verificationCancled()
        }
    }

    override fun onContentLinkError(error: ViewError) {
        runWithView { it.showError(error) }
    }

    /**
     * A decryption failure is reported as a CANCELLED payment with no error details.
     */
    override fun showError(error: ViewError) {
        runWithView { it.showPaymentResponse(ChannelPaymentResponse(payment?.reference ?: "", ChannelResult.CANCELLED, null)) }
    }

    override fun onContentLoaded(content: String) {
        runWithView { it.showContentLink(content) }
    }

    override fun onLoaded(content: String) {
        runWithView { it.showContentItemLink(content) }
    }

    override fun onLoginInfoDecrypted(loginInfo: LoginInfo) {
        // An EMAIL login type gives "email". Every other type gives "cpr".
        val loginProviderId = if (loginInfo.type == LoginInfoType.EMAIL) "email" else "cpr"

        // With no login state, nothing is stored, no transaction request is made, loading is
        // cleared and an error payment response is reported.
        appState.loginState?.let { loginState ->
            loginState.userName = loginInfo.socialSecurity
            loginState.userPassWord = loginInfo.password
            loginState.userLoginProviderId = loginProviderId
            loginState.activationCode = loginInfo.actvationCode

            getFingerPrintTransactionId(TransactionCredentials(loginInfo.socialSecurity, loginInfo.password, null, null), loginInfo.userId)
        } ?: stopFingerPrintRequest()
    }

    /**
     * The ViewError is not used. The response always carries code "1".
     */
    override fun onTransactionError(error: ViewError) {
        runWithView { it.showPaymentResponse(ChannelPaymentResponse(payment?.reference ?: "", ChannelResult.ERROR, ChannelErrorResponse("1", "Unknown error"))) }
    }

    override fun onError(error: ViewError) {
        runWithView { it.showError(error) }
    }

    override fun onNotificationError(error: ViewError) {
        runWithView { it.showError(error) }
    }

    /**
     * Returns the channel stored by setup, or null before setup.
     */
    override fun getChannel(): Channel? {
        return channel
    }

    fun setChannel(channel: Channel?) {
        this.channel = channel
    }


}
