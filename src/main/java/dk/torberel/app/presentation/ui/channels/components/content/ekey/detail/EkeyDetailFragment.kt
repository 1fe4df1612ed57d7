package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import no.torberel.activities.R

/**
 * One eKey vault item of the category given under "category": a title, and a note, a PIN or a
 * user name and password.
 */
class EkeyDetailFragment : EkeyComponentFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
        val category = arguments?.getSerializable("category") as? EkeyCategory ?: EkeyCategory.NOTE
        view.findViewById<View>(R.id.userNameEt).isVisible = category == EkeyCategory.LOGIN
        view.findViewById<EditText>(R.id.valueEt).inputType = when (category)
        {
            EkeyCategory.NOTE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            EkeyCategory.PIN -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            EkeyCategory.LOGIN -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
}
