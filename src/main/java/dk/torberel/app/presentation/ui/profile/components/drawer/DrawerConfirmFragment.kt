/*
 * A confirm page shown in a drawer activity. The whole exchange with the caller is the message
 * argument going in and the activity's result code coming out. Button labels come from the shared
 * translation section, not from layout strings.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

/**
 * Asks the user to confirm the message given under "message"; OK closes the drawer with RESULT_OK,
 * cancel without.
 */
class DrawerConfirmFragment : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        // With no arguments or no message, the title is set to null, which a TextView shows as
        // empty text.
        view.findViewById<TextView>(ViewIds.titleTv).text = arguments?.getString(MESSAGE)
        view.findViewById<Button>(R.id.confirmBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener { finishActivity(Activity.RESULT_OK) }
        }
        view.findViewById<Button>(R.id.cancelBtn).apply {
            text = Translation.defaultSection.cancel
            setOnClickListener { finishActivity() }
        }
    }

    companion object
    {
        // Argument key the caller fills with the title text.
        const val MESSAGE = "message"
    }
}
