// Views of the layout activity_reply_form, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.activity_reply_form

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyRecyclerView
import no.torberel.activities.R

val Activity.epoxyController: EpoxyRecyclerView get() = findViewById(R.id.epoxyController)
val Activity.mainTb: Toolbar get() = findViewById(R.id.mainTb)
