/*
 * An edit page inside a drawer activity. The address arrives as an argument and leaves in the
 * activity's result Intent, both under DrawerVerifyFragment.EMAIL. This screen therefore defines
 * no key of its own and shares the verify page's key.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Edits the e-mail address given under "email"; the new address goes back to my info as the
 * drawer's result, under the same key.
 */
class DrawerEditFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        val emailEt = view.findViewById<EditText>(R.id.emailEt)
        // Prefilled only on first creation. After a rotation the EditText restores what the user
        // typed, which this line would otherwise overwrite.
        if (savedInstanceState == null) emailEt.setText(arguments?.getString(DrawerVerifyFragment.EMAIL))
        view.findViewById<Button>(R.id.saveBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                // Trimmed, so spaces the user typed around the address never reach the result.
                val email = emailEt.text.toString().trim()
                // If baseActivity is null, no result is set. The result must be set before
                // finishActivity runs, or the caller would not receive it.
                baseActivity?.setResult(Activity.RESULT_OK, Intent().putExtra(DrawerVerifyFragment.EMAIL, email))
                finishActivity()
            }
        }
    }
}
