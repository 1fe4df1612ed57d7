/*
 * Shows the my-info screen: it injects and attaches the presenter, reads an optional Channel from
 * the intent extras and passes it to a MyInfoComponentFragment as that fragment's arguments. A
 * back-stack listener finishes the activity once the stack is empty.
 */
package dk.torberel.app.presentation.ui.profile.screens.myinfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.profile.components.myinfo.MyInfoComponentFragment
import no.torberel.activities.R
import javax.inject.Inject

class MyInfoActivity : BaseActivity(), ErrorDisplayView
{
    @Inject
    lateinit var presenter: MyInfoContract

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_myinfo)

        // Injection must come before presenter.attachView, since the presenter is lateinit.
        this.component.inject(this)

        presenter.attachView(this)

        // This stays null when the intent has no extras or no "channel" entry. Null is still put
        // into the fragment's bundle, so the fragment gets a missing channel.
        var channel: Channel? = null
        val extras = intent?.extras
        if (extras != null)
        {
            channel = extras.getParcelable("channel")
        }

        val fragment: Fragment = MyInfoComponentFragment()
        val b = Bundle()
        // The key "channel" matches the extra name read above.
        b.putParcelable("channel", channel)
        fragment.arguments = b

        this.setFragment(R.id.contentFl, fragment)

        // Add a back stack listener so we can finish the activity when the fragment stack is empty
        this.supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener
        {
            override fun onBackStackChanged()
            {
                val f = supportFragmentManager.backStackEntryCount

                // The isDestroyed check avoids finishing an activity that has already been
                // destroyed.
                if (f == 0 && !isDestroyed)
                {
                    // Plain finish, so no exit transition runs, unlike ProfileActivity.
                    finish()
                }
            }
        })
    }
}
