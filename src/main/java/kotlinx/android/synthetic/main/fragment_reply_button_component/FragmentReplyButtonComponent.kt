// Views of the layout fragment_reply_button_component, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_reply_button_component

import android.widget.EditText
import androidx.fragment.app.Fragment
import no.torberel.activities.R

val Fragment.et_message_reply: EditText get() = requireView().findViewById(R.id.et_message_reply)
