/*
 * Collects the vault PIN. The field's done action sends its text to the presenter. The presenter
 * then calls onPinAccepted, which moves on to an EkeyContentFragment, or reports a rejected PIN
 * through the view's error display.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyContentFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The eKey vault's PIN entry: the PIN is handed to the presenter when the keyboard's done key is
 * pressed; once accepted the vault's items are shown.
 */
class EkeyPinComponentFragment : EkeyComponentFragment(), EkeyPinComponentView
{
    @Inject
    lateinit var presenter: EkeyPinComponentContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
        presenter.onViewCreated(this)
        // Returning true only for the done action consumes it; any other action returns false and
        // keeps its default handling. The text is not checked here, so an empty field still
        // reaches enterPin, where a first PIN needs at least four digits (for example, "123" is
        // refused and "1234" is stored).
        view.findViewById<EditText>(R.id.pinEt).setOnEditorActionListener { field, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { done -> if (done) presenter.enterPin(field.text.toString()) }
        }
    }

    override fun onPinAccepted()
    {
        baseActivity()?.replaceFragment(R.id.content, EkeyContentFragment(), false)
    }
}
