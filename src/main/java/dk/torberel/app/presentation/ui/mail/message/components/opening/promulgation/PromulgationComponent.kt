/*
 * Shows the promulgation gate and passes the user's choice to the presenter: proceed calls
 * setVisible(true) and cancel calls setVisible(false). Once onViewCreated has injected the
 * presenter and attached this fragment, the presenter fills the texts through showPromulgationText
 * and showPromulgationDate.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The gate before a promulgated message opens: opening it counts as receipt.
 */
class PromulgationComponent : BaseFragment(), PromulgationViewContract
{
    @Inject
    lateinit var presenter: PromulgationPresenterContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_promulgation_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
        view.findViewById<Button>(R.id.proceedBtn).setOnClickListener { presenter.setVisible(true) }
        view.findViewById<Button>(R.id.cancelBtn).setOnClickListener { presenter.setVisible(false) }
    }

    override fun showPromulgationText(text: String)
    {
        // The promulgation text goes into the title view. Nothing happens when the fragment has no
        // view.
        view?.findViewById<TextView>(R.id.titleTv)?.text = text
    }

    override fun showPromulgationDate(date: String)
    {
        // The date arrives as a string and is shown unchanged in the message view.
        view?.findViewById<TextView>(R.id.messageTv)?.text = date
    }
}
