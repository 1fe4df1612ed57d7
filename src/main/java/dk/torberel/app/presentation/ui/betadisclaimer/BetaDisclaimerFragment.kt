/*
 * Inflates the beta disclaimer layout and wires its button so that a tap tells the hosting
 * StartActivity that the user accepted the disclaimer.
 */
package dk.torberel.app.presentation.ui.betadisclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.start.screens.StartActivity
import no.torberel.activities.R

class BetaDisclaimerFragment:BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        return inflater.inflate(R.layout.fragment_beta_disclaimer_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast makes a tap do nothing when the host activity is not a StartActivity.
        requireView().findViewById<Button>(ViewIds.betaDisclaimerButton).setOnClickListener {
            (baseActivity as? StartActivity)?.acceptBetaDisclaimer()
        }
    }
}
