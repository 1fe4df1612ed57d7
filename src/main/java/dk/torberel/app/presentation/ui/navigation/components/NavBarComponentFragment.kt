/*
 * Shows the app's bottom navigation bar, fills its menu titles from Translation, and turns taps
 * into launches of MainActivity on the matching MainTab. The highlighted item lives in a companion
 * field shared by all instances. A choice recorded by openChannels, openMail or a tap is applied
 * when the next instance builds its bar. During setup, the host activity's getSelectedNavItemId
 * overrides that field unless it returns -1.
 */
package dk.torberel.app.presentation.ui.navigation.components

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomnavigation.BottomNavigationView

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import dk.torberel.app.util.configureBottomNavigation

import javax.inject.Inject

import no.torberel.activities.R

// This fragment handles the logic for the BottomNavigationView
class NavBarComponentFragment : BaseFragment(), ErrorDisplayView
{
    // Set by the inject call in onViewCreated; because it is lateinit, reading it before then
    // throws.
    @Inject
    lateinit var presenter:NavBarPresenter

    companion object
    {
        // Shared by every instance and kept for the whole process; it stays 0 until an item is
        // selected.
        private var selectedItemId:Int = 0

        fun openChannels(activity: Activity)
        {
            // Channels records its item after starting the activity and Mail records it before;
            // either way the value is read only when a bar is next built.
            activity.startActivity(MainActivity.launcher.createIntent(activity, MainTab.Channels))

            selectItem(R.id.actionChannels)
        }

        fun openMail(activity: Activity)
        {
            selectItem(R.id.actionMail)
            activity.startActivity(MainActivity.launcher.createIntent(activity, MainTab.Mail))
        }

        fun selectItem(item:Int)
        {
            // We remember the item to use when setting up the navbar.
            selectedItemId = item
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_navbar_component, container, false)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        getAppComponent().inject(this)
        presenter.onViewCreated(this)

        setupBottomNavigation()
    }

    private fun setupBottomNavigation()
    {
        requireView().findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv).inflateMenu(R.menu.main)
        requireView().findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv).menu.apply {
            findItem(R.id.actionHome).setTitle(Translation.mainnav.homeButton)
            findItem(R.id.actionMail).setTitle(Translation.mainnav.mailButton)
            findItem(R.id.actionSenders).setTitle(Translation.mainnav.sendersButton)
            findItem(R.id.actionChannels).setTitle(Translation.mainnav.channelsButton)
            findItem(R.id.actionUploads).setTitle(Translation.mainnav.uploadsButton)
        }

        configureBottomNavigation(requireView().findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv))

        // The hosting activity may dictate the selected item; -1 means it does not.
        requireBaseActivity()?.getSelectedNavItemId()?.let { itemId ->
            if(itemId != -1) {
                // Stored in the shared field, so later instances keep this item until something
                // else selects one.
                selectedItemId = itemId
            }
        }

        // Applied before the listener below is attached, so this programmatic selection starts no
        // activity.
        requireView().findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv).selectedItemId = selectedItemId

        //Handle mainactivity navigation
        requireView().findViewById<BottomNavigationView>(ViewIds.mainNavigationBnv).setOnNavigationItemSelectedListener{ menuItem ->
            // Open the correct main activity
            activity?.let {hostActivity ->
                hostActivity.startActivity(MainActivity.launcher.createIntent(context ?: return@setOnNavigationItemSelectedListener false, MainTab.fromMenuItemId(menuItem.itemId)))
            }

            activity?.let {hostActivity ->
                // prevent the starting of new activities from animating
                hostActivity.overridePendingTransition(0, 0)
            }
            selectItem(menuItem.itemId)

            // Returning false leaves the tapped item unhighlighted in this bar; the highlight is
            // applied from selectedItemId the next time a bar is built.
            false
        }
    }

}
