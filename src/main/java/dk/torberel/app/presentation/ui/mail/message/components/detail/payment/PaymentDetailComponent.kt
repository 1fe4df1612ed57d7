package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentCallback
import dk.torberel.app.domain.models.message.payment.PaymentOption
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The details of a message's payment: its status and amount, the notification switch and the ways
 * to pay it. A way chosen opens the payment provider's page; the page's return to the app closes
 * the details when paid and goes back to the ways to pay otherwise.
 */
class PaymentDetailComponent : BaseFragment(), PaymentComponentView, PaymentOptionsAdapter.PaymentOptionListener
{
    @Inject
    lateinit var presenter: PaymentComponentViewContract

    private val notificationSwitch: SwitchCompat? get() = view?.findViewById(R.id.paymentNotificationSw)
    private val webView: WebView? get() = view?.findViewById(R.id.paymentWv)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payment_detail_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
        val payment = arguments?.getSerializable(ARG_PAYMENT) as? Payment
        view.findViewById<TextView>(R.id.paymentStatusTv).text = payment?.status?.title
        view.findViewById<TextView>(R.id.paymentAmountTv).text = payment?.amount
        view.findViewById<TextView>(R.id.paymentTextTv).text = payment?.status?.text
        showNotification(payment?.notification == true)
        view.findViewById<RecyclerView>(R.id.paymentOptionsRv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = PaymentOptionsAdapter(payment?.paymentOptions ?: emptyList(), this@PaymentDetailComponent, viewLifecycleOwner.lifecycleScope)
        }
        webView?.webViewClient = object : WebViewClient()
        {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onPageUrl(url)
        }
    }

    // The provider returns to the app through the callback urls: paid closes the details, a
    // cancelled or failed payment goes back to the ways to pay.
    private fun onPageUrl(url: String): Boolean = when
    {
        url.startsWith(PaymentCallback.SUCCESS.url) -> { finishActivity(Activity.RESULT_OK); true }
        url.startsWith(PaymentCallback.CANCEL.url) || url.startsWith(PaymentCallback.FAILURE.url) ->
        {
            webView?.visibility = View.GONE
            true
        }
        else -> false
    }

    override fun onPaymentOptionSelected(paymentOption: PaymentOption)
    {
        presenter.showPaymentOption(paymentOption)
    }

    override fun showPaymentPage(page: String)
    {
        webView?.visibility = View.VISIBLE
        webView?.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null)
    }

    // Set without telling the presenter, which only hears the user's changes.
    override fun showNotification(on: Boolean)
    {
        val switch = notificationSwitch ?: return
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = on
        switch.setOnCheckedChangeListener { _, checked -> presenter.setLoading(checked) }
    }

    override fun setLoading(loading: Boolean)
    {
        view?.findViewById<View>(R.id.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    companion object
    {
        private const val ARG_PAYMENT = "payment"

        fun newInstance(payment: Payment): PaymentDetailComponent
        {
            val fragment = PaymentDetailComponent()
            fragment.arguments = bundleOf(ARG_PAYMENT to payment)
            return fragment
        }
    }
}
