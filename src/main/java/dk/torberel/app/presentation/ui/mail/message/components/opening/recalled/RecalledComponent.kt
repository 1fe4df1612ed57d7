/*
 * Shows the recalled-message screen, whose only button gets the translated close text as its
 * label. Pressing it calls showRecalled(false) on the injected RecalledView, after onViewCreated
 * has injected it and attached this fragment.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Shown instead of a message its sender has recalled; it can only be closed.
 */
class RecalledComponent : BaseFragment()
{
    @Inject
    lateinit var viewProperty: RecalledView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_recalled_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        viewProperty.onViewCreated(this)
        val close = view.findViewById<Button>(R.id.cancelBtn)
        // The label is set in code and replaces whatever text the layout gives this button.
        close.text = Translation.defaultSection.close
        // False is the only value this screen ever sends.
        close.setOnClickListener { viewProperty.showRecalled(false) }
    }
}
