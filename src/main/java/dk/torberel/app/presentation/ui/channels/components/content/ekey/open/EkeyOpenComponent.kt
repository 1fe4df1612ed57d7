package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The closed eKey vault: its open button asks the presenter, which leads to the PIN screen.
 */
class EkeyOpenComponent : EkeyComponentFragment(), EkeyOpenItemComponentView
{
    @Inject
    lateinit var presenter: EkeyOpenItemComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_open, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
        presenter.onViewCreated(this)
        view.findViewById<Button>(R.id.openBtn).apply {
            text = Translation.channels.open
            setOnClickListener { presenter.open() }
        }
    }

    // The PIN screen serves both cases: its presenter keeps the first PIN entered and checks later ones.
    override fun showPin(create: Boolean)
    {
        baseActivity()?.replaceFragment(R.id.content, EkeyPinComponentFragment(), true)
    }
}
