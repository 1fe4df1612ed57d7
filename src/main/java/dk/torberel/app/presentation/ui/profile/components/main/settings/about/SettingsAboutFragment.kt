/*
 * Builds the profile "about" settings screen, whose two rows open follow-up screens inside the
 * profile activity's container. After the view exists, onViewCreated injects dependencies,
 * registers with the presenter, turns on the options menu and binds the row clicks. Each click
 * puts boolean flags in an argument Bundle for a new fragment and asks the base activity to show
 * it. The options menu sets the toolbar title, hides the toolbar's items and maps the home item to
 * back. Views are looked up through a per-fragment cache that onDestroyView empties.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.login.injection.JustShowFragment
import dk.torberel.app.presentation.ui.profile.components.PrivacyFragment
import javax.inject.Inject
import no.torberel.activities.R

class SettingsAboutFragment : BaseFragment(), ErrorDisplayView {

    @Inject
    lateinit var presenter: SettingsAboutContract

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the presenter is touched, since reading the lateinit presenter
        // before it is set throws UninitializedPropertyAccessException.
        appComponent.inject(this)
        presenter.onViewCreated(this)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        (findCachedView(ViewIds.justShowContainer) as ConstraintLayout?)?.let {
            it.setOnClickListener {
                showJustShowFragment()
            }
        }

        (findCachedView(ViewIds.privacyContainer) as ConstraintLayout?)?.let {
            it.setOnClickListener {
                showProfileFragment()
            }
        }
    }

    private fun showProfileFragment() {
        val b = Bundle()
        b.putBoolean("hideTopbar", true)
        val nextFragment = PrivacyFragment()
        nextFragment.arguments = b
        // If the base activity comes back null, the click does nothing.
        requireBaseActivity()?.showFragment(R.id.profileActivityContainerFragment, nextFragment)
    }

    private fun showJustShowFragment() {
        val b = Bundle()
        // This screen passes both "justShow" and "hideTopbar" as true, while the privacy screen
        // gets only "hideTopbar".
        b.putBoolean("justShow", true)
        b.putBoolean("hideTopbar", true)
        val nextFragment = JustShowFragment()
        nextFragment.arguments = b
        requireBaseActivity()?.showFragment(R.id.profileActivityContainerFragment, nextFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_settings_about, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops the next view hierarchy from getting views cached from the destroyed
        // one.
        clearViewCache()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        baseActivity?.getToolbar()?.title = Translation.profile.settingsAbout
        // Hide every item of the activity's toolbar menu on this screen
        baseActivity?.getToolbar()?.menu?.forEach {
            it.isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is consumed by returning true, and every other item goes to the
            // superclass.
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
        // each call, while a found view is returned from the map from then on.
        var view = cache[resourceId]
        if (view == null) {
            view = getView()?.findViewById(resourceId)
            cache[resourceId] = view
        }
        return view
    }
}
