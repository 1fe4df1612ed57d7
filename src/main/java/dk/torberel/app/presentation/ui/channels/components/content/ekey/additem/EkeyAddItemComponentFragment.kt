/*
 * Shows a list of three item categories (note, PIN, login) and opens a detail screen for the one
 * the user picks. When the view is created, the fragment injects and attaches its presenter and
 * resets the activity toolbar. It then wires each category row to replace the content area with an
 * EkeyDetailFragment that carries that category. Row views come from a lazy id cache that
 * onDestroyView empties.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.additem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.channels.components.content.ekey.EkeyComponentFragment
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyCategory
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import java.util.HashMap
import no.torberel.activities.R

class EkeyAddItemComponentFragment : EkeyComponentFragment(), ErrorDisplayView {

    // Injected in onViewCreated

    lateinit var presenter: EkeyAddItemComponentContract

    // ==============================================================================================
    // Overrides / implements
    // ==============================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_channel_ekey_additem, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here stops a recreated view from getting views from the destroyed
        // hierarchy.
        clearCachedViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before attachView, because the presenter is a lateinit field that is
        // only set here.
        injector().inject(this);
        presenter.attachView(this)
        setupToolbar()

        (getCachedView(ViewIds.noteItem) as LinearLayout).setOnClickListener {
            showCategoryDetail(EkeyCategory.NOTE)
        }

        (getCachedView(ViewIds.pinItem) as LinearLayout).setOnClickListener {
            showCategoryDetail(EkeyCategory.PIN)
        }

        (getCachedView(ViewIds.loginItem) as LinearLayout).setOnClickListener {
            showCategoryDetail(EkeyCategory.LOGIN)
        }
    }

    // ==============================================================================================
    // Private methods
    // ==============================================================================================

    private fun setupToolbar() {
        // Every call looks up the toolbar again, and each step is null-safe, so nothing happens if
        // there is no activity or toolbar.
        baseActivity()?.findViewById<AppToolbar>(ViewIds.appToolbar)?.menu?.clear()
        baseActivity()?.findViewById<AppToolbar>(ViewIds.appToolbar)?.title = Translation.ekey.addItemTopBarTitle
        baseActivity()?.findViewById<AppToolbar>(ViewIds.appToolbar)?.setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
        baseActivity()?.findViewById<AppToolbar>(ViewIds.appToolbar)?.setNavigationOnClickListener {
            baseActivity()?.onBackPressed()
        }
    }

    private fun showCategoryDetail(category: EkeyCategory) {
        val fragment = EkeyDetailFragment()
        val args = Bundle()
        // The category enum is stored as a Serializable under the key "category".
        args.putSerializable("category", category)
        fragment.arguments = args
        baseActivity()?.replaceFragment(R.id.content, fragment, true)
    }

    // Views looked up by id, cleared in onDestroyView
    private var cachedViews: HashMap<Int, View?>? = null;

    fun getCachedView(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }

        var view = cachedViews?.get(id)
        // An id that was not found earlier is cached as null, so it is looked up again on each
        // call.
        if (view == null) {
            // Before the view is created, or after it is destroyed, this returns null and caches
            // nothing.
            val root = getView() ?: return null
            view = root.findViewById<View>(id)

            cachedViews?.put(id, view)
        }

        return view;
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }
}
