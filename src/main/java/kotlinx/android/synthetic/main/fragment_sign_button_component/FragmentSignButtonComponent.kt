// Views of the layout fragment_sign_button_component, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_sign_button_component

import android.widget.Button
import androidx.fragment.app.Fragment
import no.torberel.activities.R

val Fragment.signBtn: Button get() = requireView().findViewById(R.id.signBtn)
