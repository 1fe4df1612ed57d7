// Views of the layout fragment_enable_mobile_access, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_enable_mobile_access

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import no.torberel.activities.R

/**
 * Each property calls requireView, so it throws IllegalStateException before onCreateView has
 * returned a view or after onDestroyView; it also searches the view tree on every access, so
 * repeated use repeats the lookup.
 */
val Fragment.mobileCprEt: TextInputEditText get() = requireView().findViewById(R.id.mobileCprEt)
val Fragment.mobilePasswordEt: TextInputEditText get() = requireView().findViewById(R.id.mobilePasswordEt)
val Fragment.mobilePasswordRepeatEt: TextInputEditText get() = requireView().findViewById(R.id.mobilePasswordRepeatEt)
val Fragment.mobileCprTil: TextInputLayout get() = requireView().findViewById(R.id.mobileCprTil)
val Fragment.continueBtn: Button get() = requireView().findViewById(R.id.continueBtn)
val Fragment.mainTb: Toolbar get() = requireView().findViewById(R.id.mainTb)
val Fragment.headerTv: TextView get() = requireView().findViewById(R.id.headerTv)
val Fragment.detailTv: TextView get() = requireView().findViewById(R.id.detailTv)
/**
 * An id absent from the fragment's current view gives null from findViewById, which fails at
 * access with a NullPointerException because the declared type is non-null.
 */
val Fragment.progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
