/*
 * Shows a single payment button and a due-date text for a message's payment. The injected
 * presenter is attached once the view exists and delivers data through the view-contract callback
 * showPaymentDetails. That callback caches the payment, sets the button's label and enabled state
 * from its status, and wires a click that opens PaymentDetailComponent through the base activity.
 * onRetry reopens the details using the cached payment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.models.message.payment.PaymentStatus
import dk.torberel.app.domain.models.message.payment.statusEnum
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.EmbeddedScreen
import dk.torberel.app.presentation.ui.mail.message.screens.embedded.MessageEmbeddedActivity
import dk.torberel.app.util.FragmentArguments
import dk.torberel.app.util.hideKeyboard
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.torberel.activities.R

class PaymentButtonComponentFragment : BaseFragment(), PaymentViewContract, EmbeddedScreen
{
  // Filled by injection in onViewCreated, so reading it before then throws
  // UninitializedPropertyAccessException.
  lateinit var presenter: PaymentPresenterContract

  @Parcelize
  data class Arguments(val payment: Payment) : FragmentArguments

  // Stays null until showPaymentDetails runs, so onRetry does nothing before that.
  private var payment: Payment? = null

  override fun showPaymentDetails(payment: Payment)
  {
    this.payment = payment
    // Only an available payment gets a clickable button. Its label is the status title plus the
    // amount, and a null amount leaves a trailing space, e.g. "Pay 100" or "Pay ".
    if (payment.statusEnum == PaymentStatus.available)
    {
      view?.findViewById<Button>(ViewIds.paymentButton)?.text = "${payment.status.title} ${payment.amount ?: ""}"
      view?.findViewById<Button>(ViewIds.paymentButton)?.isEnabled = true
    }
    else
    {
      view?.findViewById<Button>(ViewIds.paymentButton)?.text = payment.status.title
      view?.findViewById<Button>(ViewIds.paymentButton)?.isEnabled = false
    }
    // Unlike the button lines, this throws if the view is already gone.
    view?.findViewById<TextView>(ViewIds.paymentDueTv)!!.text = payment.status.text


    view?.findViewById<Button>(ViewIds.paymentButton)?.setOnClickListener {
      // Disabled before navigating so a quick double tap cannot open two detail screens.
      view?.findViewById<Button>(ViewIds.paymentButton)?.isEnabled = false

      hideKeyboard(it)
      (requireBaseActivity() as? MessageEmbeddedActivity)?.prepareForNavigation()
      openPaymentDetails(payment)

      // Re-enable the button after a short delay
      viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed within
        // the 500 ms.
        delay(500)
        view?.findViewById<Button>(ViewIds.paymentButton)?.isEnabled = true
      }

    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
  {
    return inflater.inflate(R.layout.fragment_payment_button, container, false)
  }

  override fun onDestroyView()
  {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    // Injection must come before attachView, which reads presenter.
    getAppComponent().inject(this)
    presenter.attachView(this)
  }

  override fun onRetry()
  {
    payment?.let {
      openPaymentDetails(it)
    }
  }

  private fun openPaymentDetails(payment: Payment)
  {
    requireBaseActivity()?.showFragment(PaymentDetailComponent::class.java,
      PaymentDetailComponent.newInstance(payment))
  }

  companion object
  {
    fun newInstance(payment: Payment): PaymentButtonComponentFragment
    {
      val args = Arguments(payment)
      val fragment = PaymentButtonComponentFragment()
      fragment.arguments = args.toBundle()
      return fragment
    }
  }
}
