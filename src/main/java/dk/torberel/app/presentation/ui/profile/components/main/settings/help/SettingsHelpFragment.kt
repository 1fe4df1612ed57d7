/*
 * Builds the help settings screen, whose support and feedback rows each open an external link.
 * onViewCreated injects the presenter and AppConfig, registers with the presenter, turns on the
 * options menu and binds the row clicks. A click passes a type string to AppConfig for a resource
 * link, takes its url and hands it to openUrl. openUrl fires an ACTION_VIEW intent only when some
 * activity can resolve it. The menu handling and view cache work as on the about screen: title
 * set, toolbar items hidden, home mapped to back, cache emptied in onDestroyView.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ErrorDisplayView
import javax.inject.Inject
import no.torberel.activities.R

class SettingsHelpFragment : BaseFragment(), ErrorDisplayView {
    @Inject
    lateinit var presenter: SettingsHelpContract

    @Inject
    lateinit var appConfig: AppConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lateinit fields are filled here, so nothing may read them earlier.
        appComponent.inject(this)
        presenter.onViewCreated(this)
        setHasOptionsMenu(true)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        (findCachedView(ViewIds.supportContainer) as ConstraintLayout?)?.let {
            it.setOnClickListener {
                openResourceLink("support")
            }
        }

        (findCachedView(ViewIds.feedbackContainer) as ConstraintLayout?)?.let {
            it.setOnClickListener {
                openResourceLink("feedback")
            }
        }
    }

    // Opens the url in an external app, if one can handle it
    private fun openUrl(url: String) {
        // With no context attached, nothing is opened.
        context?.let { ctx ->
            var i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            i.let {
                // Checking for a handler first keeps startActivity from throwing
                // ActivityNotFoundException when no installed app can view the url.
                if (i.resolveActivity(ctx.packageManager) != null) {
                    ContextCompat.startActivity(ctx, i, null)
                }
            }
        }
    }

    private fun openResourceLink(type: String) {
        // The type is "support" or "feedback" from the click handlers; a null result opens
        // nothing.
        val cfg = appConfig.getResourceLink(type)
        val config = cfg
        if (config != null) {
            // A link with no url, or no link at all, returns without opening anything.
            val url = config.link?.url ?: return
            openUrl(url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings_help, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super stops views cached from this hierarchy from being returned once a
        // new view is created.
        clearViewCache()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        // Sets the title from Translation.profile.help, then hides the toolbar items.
        baseActivity?.getToolbar()?.title = Translation.profile.help
        // Hide every item of the activity's toolbar menu on this screen
        baseActivity?.getToolbar()?.menu?.forEach {
            it.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item triggers back and is consumed by returning true.
            android.R.id.home -> {
                baseActivity?.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Created on first lookup and emptied rather than dropped on clear; values may be null.
     */
    private var cachedViews: java.util.HashMap<Int, View?>? = null
    override fun clearViewCache() {
        cachedViews?.clear()
    }

    // Looks up a view by id and caches it until clearViewCache is called
    fun findCachedView(resourceId: Int): View? {
        var cache: java.util.HashMap<Int, View?>? = cachedViews
        if (cache == null) {
            cache = java.util.HashMap()
            cachedViews = cache
        }
        // A stored null reads the same as a missing key, so an id not found is searched again on
        // each call.
        var view = cache[resourceId]
        if (view == null) {
            view = getView()?.findViewById(resourceId)
            cache[resourceId] = view
        }
        return view
    }
}
