/*
 * Shows payment options as rows in a RecyclerView, one row per list entry, each with an icon
 * picked by option type and the option name as its label. Tapping a row disables it, reports the
 * option to the listener, then launches a coroutine in the given scope that waits 500 ms on the
 * main dispatcher and enables the row again, so further taps in that window are not delivered.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.message.payment.PaymentOption
import kotlinx.android.synthetic.main.viewholder_payment_option.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.torberel.activities.R

class PaymentOptionsAdapter(private val options: List<PaymentOption>, val listener:PaymentOptionListener, val scope: CoroutineScope) : RecyclerView.Adapter<PaymentOptionsAdapter.ViewHolder>()
{
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bindView(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_payment_option, parent, false))

    override fun getItemCount(): Int = options.size

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    {
        fun bindView(paymentOption: PaymentOption)
        {

            // Set icon
            view.vh_payment_option_icon.setImageResource(if (paymentOption.type() == PaymentOption.Type.Betalingsservice) R.drawable.icon_48_alternative_bs_white else R.drawable.icon_48_payment_white)

            // Set payment name/label
            view.paymentOptionTv.text = paymentOption.name

            // Set on every bind and replaces the previous listener, so a recycled row always
            // reports the option it was last bound to.
            view.setOnClickListener(object:View.OnClickListener
            {
                override fun onClick(v: View)
                {
                    // Disable button
                    view.isEnabled = false

                    // Notify listener
                    listener.onPaymentOptionSelected(paymentOption)

                    // Enable button again after a while
                    scope.launch(Dispatchers.Main)
                    {
                        // This runs in the caller's scope, so re-enabling the row is tied to that
                        // scope's lifetime.
                        delay(500)
                        view.isEnabled = true
                    }
                }
            })
        }
    }

    interface PaymentOptionListener
    {
        fun onPaymentOptionSelected(paymentOption:PaymentOption)
    }
}
