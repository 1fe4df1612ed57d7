package dk.torberel.app.presentation.ui.channels.components.content.ekey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dk.torberel.app.presentation.ui.channels.components.content.ekey.additem.EkeyAddItemComponentFragment
import no.torberel.activities.R

/**
 * The opened eKey vault: the list of its items and the button that adds one.
 */
class EkeyContentFragment : EkeyComponentFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ekey_content, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        injector().inject(this)
        view.findViewById<View>(R.id.addBtn).setOnClickListener {
            baseActivity()?.replaceFragment(R.id.content, EkeyAddItemComponentFragment(), true)
        }
    }
}
