/*
 * Debug menu fragment: each of three buttons starts its own debug activity, and the debug settings
 * fragment is placed as a child in containerFl.
 */
package dk.torberel.app.presentation.ui.debug.components

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.debug.screens.dnssec.DebugDnssecTesterActivity
import dk.torberel.app.presentation.ui.debug.screens.hinter.HintActivity
import dk.torberel.app.presentation.ui.debug.screens.user.DebugUserActivity
import no.torberel.activities.R

/**
 * The debug menu: the debug options, and the debug users, preferences and DNSSEC tester screens.
 */
class DebugComponent : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_debug_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<View>(R.id.usersBtn).setOnClickListener { startActivity(Intent(context, DebugUserActivity::class.java)) }
        // The prefs button opens HintActivity, the screen for stored preferences.
        view.findViewById<View>(R.id.prefsBtn).setOnClickListener { startActivity(Intent(context, HintActivity::class.java)) }
        view.findViewById<View>(R.id.dnssecBtn).setOnClickListener { startActivity(Intent(context, DebugDnssecTesterActivity::class.java)) }
        // After recreation the child fragment manager restores DebugSettingsComponent itself, so
        // it is placed only on a fresh start.
        if (savedInstanceState == null)
        {
            // A child transaction ties the settings fragment's lifetime to this fragment.
            childFragmentManager.beginTransaction().replace(R.id.containerFl, DebugSettingsComponent()).commit()
        }
    }
}
