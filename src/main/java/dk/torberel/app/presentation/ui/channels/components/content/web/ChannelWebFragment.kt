/*
 * Hosts a channel's web page and relays payment approvals between the page and the presenter.
 * onViewCreated injects the presenter, sets up the toolbar with a settings menu, enables
 * JavaScript and DOM storage, registers Bridge and attaches itself. It then calls setup with the
 * channel and the optional item id, tag, reference data and notification id from the arguments.
 * The presenter replies through showFingerPrintRequest. The fingerprint dialog or the login screen
 * then reports back through the presenter's confirm, cancel, error or onActivityResult calls.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.crypto.fingerprint.FingerprintHelper
import app.crypto.fingerprint.events.FingerprintEvent
import com.google.gson.Gson
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelPayment
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.channels.components.settings.ChannelSettingsComponent
import dk.torberel.app.presentation.ui.login.screens.PopupLoginActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * A web channel's content. The page asks for a payment approval through the `TorberelApp.authUser`
 * bridge with the payment as JSON, and gets the outcome back in `window.paymentResponse(json)`.
 * The approval is the fingerprint where the user has one, else a log-in that returns an eID ticket.
 */
class ChannelWebFragment : BaseFragment(), ChannelContentComponentView
{
    @Inject
    lateinit var presenter: ChannelContentComponentContract

    // One Gson instance serves both directions: it parses the payment JSON from the page and
    // writes the response back to it.
    private val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_channel_web, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { baseActivity?.onBackPressed() }
            inflateMenu(R.menu.channel_settings)
            setOnMenuItemClickListener {
                // Any menu item opens the settings screen. That screen receives the Channel this
                // fragment was started with, moved from the class-simpleName key to "channel".
                // requireArguments throws if the fragment has no arguments.
                baseActivity?.replaceFragment(R.id.content, ChannelSettingsComponent().apply { arguments = bundleOf("channel" to this@ChannelWebFragment.requireArguments().getParcelable<Channel>(Channel::class.simpleName)) }, true)
                true
            }
        }
        view.findViewById<WebView>(ViewIds.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Any page that finishes loading hides the progress indicator, including pages
            // navigated to later.
            webViewClient = object : WebViewClient()
            {
                override fun onPageFinished(view: WebView?, url: String?)
                {
                    showLoading(false)
                }
            }
            // The bridge is registered before any URL is loaded, so the page's script can see the
            // object from its first load.
            addJavascriptInterface(Bridge(), "TorberelApp")
        }
        presenter.onViewCreated(this)

        val args = requireArguments()
        // With no Channel under its class's simpleName, setup is never called and nothing loads,
        // although the presenter is already attached.
        val channel = args.getParcelable<Channel>(Channel::class.simpleName) ?: return
        showLoading(true)
        presenter.setup(channel, args.getString("itemId"), args.getString("tag"), args.getString("referenceData"), args.getString("notificationId"))
    }

    inner class Bridge
    {
        @JavascriptInterface
        fun authUser(json: String)
        {
            // This runs on a background thread owned by the WebView, not the main thread.
            // Malformed JSON makes Gson throw here, and then no payment reaches the presenter.
            val payment = gson.fromJson(json, ChannelPayment::class.java)
            // The post moves the presenter call onto the main thread. Once the fragment's view is
            // gone, the request is dropped.
            view?.post { presenter.authUser(payment) }
        }
    }

    override fun showChannel(channel: Channel)
    {
        view?.findViewById<AppToolbar>(ViewIds.mainTb)?.title = channel.name
    }

    override fun showContentLink(content: String)
    {
        view?.findViewById<WebView>(ViewIds.webView)?.loadUrl(content)
    }

    override fun showContentItemLink(content: String)
    {
        view?.findViewById<WebView>(ViewIds.webView)?.loadUrl(content)
    }

    override fun showFingerPrintRequest(hasFingerPrint: Boolean, message: String?)
    {
        // The login screen is used when the presenter reports no fingerprint or the device can't
        // use one. The first configured login provider is passed, and first() throws if the list
        // is empty.
        if (!hasFingerPrint || !canUseFingerprint())
        {
            val provider = AppConfigs.loginProviders.first().name
            // The result comes back to onActivityResult with this request code.
            startActivityForResult(PopupLoginActivity.createIntent(context, provider), REQUEST_TICKET)
            return
        }
        FingerprintHelper.getInstance().createBuilder(context).apply {
            // Only SUCCESS confirms and only CANCEL counts as cancelled; every other event is
            // reported as an error.
            withCallback { event ->
                when (event)
                {
                    FingerprintEvent.SUCCESS -> presenter.fingerPrintConfirmed()
                    FingerprintEvent.CANCEL -> presenter.verificationCancled()
                    else -> presenter.fingerPrintError()
                }
            }
            withTag(Translation.androidfingerprint.dialogTitle)
            // The presenter's message replaces the default description when one is given.
            withValue(message ?: Translation.androidfingerprint.dialogDescription)
            withLabel(Translation.androidfingerprint.errorMessage)
        }.build().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TICKET)
        {
            // The ticket comes from the "REQUEST_VERIFICATION_DATA" extra and is null when the
            // result has no data. The result code is passed on unchanged.
            presenter.onActivityResult(resultCode, data?.getStringExtra("REQUEST_VERIFICATION_DATA"))
        }
    }

    override fun showPaymentResponse(response: ChannelPaymentResponse)
    {
        showLoading(false)
        // The response is inlined as a JSON object literal in the script, as in
        // window.paymentResponse({...}). The null callback ignores the script's return value.
        view?.findViewById<WebView>(ViewIds.webView)?.evaluateJavascript("window.paymentResponse(" + gson.toJson(response) + ")", null)
    }

    override fun showLoading(loading: Boolean)
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = loading
    }

    companion object
    {
        // Request code for the login screen; onActivityResult ignores results that carry any other
        // code.
        private const val REQUEST_TICKET = 4711
    }
}
