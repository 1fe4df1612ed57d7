/*
 * Shows the quarantine gate, whose proceed button is disabled while the risk box is unticked. The
 * choice goes to the injected QuarantineView: proceed passes the box state and cancel passes
 * false.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The gate before a quarantined message opens: going on needs the risk box ticked.
 */
class QuarantineOpeningComponent : BaseFragment()
{
    @Inject
    lateinit var viewProperty: QuarantineView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_quarantine_opening_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        viewProperty.onViewCreated(this)
        val checkBox = view.findViewById<CheckBox>(R.id.acceptCb)
        val proceed = view.findViewById<Button>(R.id.proceedBtn)
        // Takes the starting state from the box, and the listener then keeps the button in step
        // with every later change.
        proceed.isEnabled = checkBox.isChecked
        checkBox.setOnCheckedChangeListener { _, checked -> proceed.isEnabled = checked }
        // Passes the box state rather than a literal true, and since the button is enabled only
        // while the box is ticked, a click normally sends true.
        proceed.setOnClickListener { viewProperty.showQuarantine(checkBox.isChecked) }
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener { viewProperty.showQuarantine(false) }
    }
}
