/*
 * Hosts NotificationOverviewFragment in a container, under a toolbar that shows a back chevron and
 * the translated notification-center title. The activity closes either through the toolbar's
 * navigation button or when the fragment back stack becomes empty.
 */
package dk.torberel.app.presentation.ui.notificationcenter.screens

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.notifications.NotificationOverviewFragment
import dk.torberel.app.presentation.widgets.AppToolbar

import no.torberel.activities.R

class NotificationCenterActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notificationcenter)
        getAppComponent().inject(this)

        // Runs on each back stack change; a count of 0 means the last entry was popped, and the
        // isDestroyed check skips the call once the activity is destroyed.
        supportFragmentManager.addOnBackStackChangedListener(object: FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged()
            {
                if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
                {
                    finishAfterTransition() //close the activity once the last fragment in the container is popped
                }
            }
        })

        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // Removes any menu items so that only the navigation icon and the title remain.
        findViewById<AppToolbar>(ViewIds.appToolbar)?.menu?.let { menu ->
            menu.clear()
        }

        // Navigation back on the toolbar
        findViewById<AppToolbar>(ViewIds.appToolbar)?.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        findViewById<AppToolbar>(ViewIds.appToolbar)?.setTitle(Translation.notificationCenter.title)
        findViewById<AppToolbar>(ViewIds.appToolbar)?.setNavigationOnClickListener {
            findViewById<AppToolbar>(ViewIds.appToolbar)?.setNavigationIcon(null)
            finish()
        }

        // Initialize the notificationCenter
        addFragment(R.id.notificationCenterActivityContainerFragment, NotificationOverviewFragment())
    }
}
