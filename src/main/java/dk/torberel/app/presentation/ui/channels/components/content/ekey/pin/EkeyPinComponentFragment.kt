package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import no.torberel.activities.R

/**
 * The eKey vault's PIN entry.
 */
class EkeyPinComponentFragment : EkeyComponentFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_pin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
    }
}
