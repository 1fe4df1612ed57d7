// Views of the layout viewholder_payment_option, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.viewholder_payment_option.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import no.torberel.activities.R

val View.vh_payment_option_icon: ImageView get() = findViewById(R.id.vh_payment_option_icon)
val View.paymentOptionTv: TextView get() = findViewById(R.id.paymentOptionTv)
