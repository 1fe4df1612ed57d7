/*
 * Hosts a web page for adding a card. The activity reads a Link from its intent and passes it to
 * AddCardFragment as an argument under the same key, and the fragment loads the link's URL into a
 * WebView. The fragment watches each URL override for success and error markers: it finishes the
 * activity on success and shows an error marked to close the view on failure. The activity also
 * finishes itself whenever its fragment back stack drops to zero entries.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.shared.Link
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseFragment2
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.putParcelableArgument

class StoreboxAddCardActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(no.torberel.activities.R.layout.activity_storebox_add_card)

        // Close the activity once the last fragment has been popped off the back stack
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener
        {
            override fun onBackStackChanged()
            {
                if(supportFragmentManager.backStackEntryCount == 0)
                {
                    // The isDestroyed check keeps finish from being called on an activity that has
                    // already been destroyed.
                    if(!isDestroyed)
                    {
                        finish()
                    }
                }
            }
        })

        intent?.let { intent ->
            val link = intent.getParcelableExtra<Link>(Link::class.java.simpleName)
            link?.let{
                val fragment = AddCardFragment()
                putParcelableArgument(fragment, Link::class.java.simpleName, link)
                addFragment(no.torberel.activities.R.id.containerFl, fragment)
            }
        }
    }

    class AddCardFragment : BaseFragment2()
    {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?)
        {
            super.onViewCreated(view, savedInstanceState)
            arguments?.let {
                val link = it.getParcelable<Link>(Link::class.java.simpleName)
                // Without a Link argument or a URL the WebView loads nothing, but the toolbar is
                // still set up below.
                link?.let {link ->
                    link.url?.let{url ->
                        requireView().findViewById<WebView>(ViewIds.webView).loadUrl(url)
                    }
                }
            }
            setupToolbar()
        }

        private fun setupToolbar()
        {
            requireView().findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(no.torberel.activities.R.drawable.icon_48_chevron_left_red_navigationbar)
            requireView().findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View)
                {
                    // Back navigation goes through the activity's back handling rather than
                    // popping the fragment directly.
                    getBaseActivity()?.onBackPressed()
                }
            })
            requireView().findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.channelsettingsstoreboxadditions.addCardTitle
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
        }

        override fun shouldOverrideUrl(view: WebView?, url: String?): Boolean
        {
            timber.log.Timber.i("URL override: " + url)

            url?.let {
                // The two checks are independent, so a URL containing both markers finishes the
                // activity and also shows the error.
                if(url.contains("eboksdk://success"))
                {
                    getBaseActivity()?.finish()
                }

                if(url.contains("eboksdk://error"))
                {
                    val error = ViewError()
                    error.shouldCloseView = true
                    showError(error)
                }
            }
            // False is returned in every case, including after a success or error marker has been
            // handled.
            return false
        }
    }
}
