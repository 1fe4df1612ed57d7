/*
 * Fragment that inflates the folder info layout. Once its view exists, it gets its presenter by
 * injection and attaches itself, so the presenter can set the folder name.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseFragment
import no.torberel.activities.R

class FolderInfoComponentView : BaseFragment(), FolderInfoView
{

    lateinit var presenter : FolderInfoPresenter

    override fun showFolderName(name: String)
    {
        // requireView throws when the fragment has no view, so this call works only while a view
        // exists.
        requireView().findViewById<TextView>(ViewIds.folderNameTv).text = name
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        val root = inflater.inflate(R.layout.fragment_folderinfo_component, container, false)

        return root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first: presenter is lateinit, so calling attachView before it is set
        // would throw.
        appComponent.inject(this)
        presenter.attachView(this)
    }
}
