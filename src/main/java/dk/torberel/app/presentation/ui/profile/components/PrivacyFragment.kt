/*
 * Shows a web page in a fragment. onCreateView inflates a layout holding a WebView. After the view
 * exists, the fragment injects its presenter and hands itself over, and the presenter calls back
 * into loadUrl. It also sets the toolbar title, hides the activity toolbar's existing menu items,
 * and maps the home button to back.
 */
package dk.torberel.app.presentation.ui.profile.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.util.openUrl

import javax.inject.Inject

import no.torberel.activities.R

class PrivacyFragment : BaseFragment(), PrivacyViewContract
{
    @Inject
    lateinit var presenter: PrivacyPresenterContract


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the presenter is used, because presenter is lateinit and reading it
        // earlier throws.
        this@PrivacyFragment.appComponent.inject(this)

        presenter.onViewCreated(this)

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.profile, menu)

        baseActivity?.getToolbar()?.title = Translation.profile.privacyStatement

        // hide the items already present in the activity's toolbar menu
        baseActivity?.getToolbar()?.menu?.apply {
            for (i in 0 until this.size())
            {
                val item = this.getItem(i)
                item.isVisible = false
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId)
        {
            // Consumes the up/home press by delegating to the activity's back handling. Returning
            // true stops further dispatch.
            android.R.id.home ->
            {
                baseActivity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_profile_settings_privacy, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun loadUrl(urlString: String)
    {
        // requireView throws if no view exists. It is safe only while the view is alive, as it is
        // when the presenter calls this from onViewCreated.
        openUrl(requireView().findViewById<WebView>(ViewIds.webView), urlString)
    }


}
