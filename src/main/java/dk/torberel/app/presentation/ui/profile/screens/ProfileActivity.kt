/*
 * Hosts the profile screen: it inflates the layout, injects and attaches the presenter, and makes
 * the toolbar the action bar with an up arrow. It then places a ProfileMainFragment in the
 * container. A back-stack listener closes the activity once no entries remain.
 */
package dk.torberel.app.presentation.ui.profile.screens

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.profile.components.main.ProfileMainFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import javax.inject.Inject

class ProfileActivity : BaseActivity(), ErrorDisplayView
{
    @Inject
    lateinit var presenter: ProfileContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile)
        // The presenter is lateinit, so this inject call must come before attachView below, or
        // that access throws.
        this.component.inject(this)

        // setup
        this.presenter.attachView(this)


        this.setSupportActionBar(findViewById<AppToolbar>(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Add a back stack listener so we can finish the activity when the fragment stack is empty
        this.supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener
        {
            override fun onBackStackChanged()
            {
                val f = supportFragmentManager.backStackEntryCount

                // The isDestroyed check skips finishing when the activity is already destroyed as
                // the count reaches zero.
                if (f == 0 && !isDestroyed)
                {
                    // Any exit transition runs before the activity closes; MyInfoActivity calls
                    // plain finish instead.
                    finishAfterTransition()
                }
            }
        })

        this.setFragment(R.id.profileActivityContainerFragment, ProfileMainFragment())


    }
}
