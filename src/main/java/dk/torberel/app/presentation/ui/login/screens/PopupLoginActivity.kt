/*
 * Shows a login fragment inside a popup activity and closes the popup once its back stack is
 * empty. The result is preset to cancelled, injection follows, and then the presenter receives
 * this activity as its error display. Intent extras pick the login provider and the reauth and
 * ekeyLogin flags. Without a provider id, a LoginFragment with no arguments is shown.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.login.components.LoginFragment
import javax.inject.Inject
import no.torberel.activities.R

class PopupLoginActivity : BaseActivity(), ErrorDisplayView
{
    @Inject
    lateinit var presenter: PopupLoginPresenter

    companion object
    {
        // Only the provider id is put in the intent, so reauth and ekeyLogin read as false unless
        // the caller adds those extras.
        fun createIntent(context: Context?, loginProviderId: String): Intent
        {
            val intent = Intent(context, PopupLoginActivity::class.java)
            intent.putExtra("selectedLoginProviderId", loginProviderId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popup_login)
        // Setting RESULT_CANCELED up front means any exit that happens before a later result is
        // set reports a cancellation.
        setResult(Activity.RESULT_CANCELED)
        component.inject(this)
        presenter.onViewCreated(this)
        // Close the popup once the last fragment has been popped
        supportFragmentManager.addOnBackStackChangedListener {
            // The isDestroyed check keeps a back stack change that fires during teardown from
            // calling finish again.
            if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
            {
                finish()
            }
        }
        if (intent != null)
        {
            val selectedLoginProviderId = intent.getStringExtra("selectedLoginProviderId")
            if (selectedLoginProviderId != null)
            {
                val reauth = intent?.getBooleanExtra("reauth", false) ?: false
                val ekeyLogin = intent?.getBooleanExtra("ekeyLogin", false) ?: false
                setFragment(R.id.containerFl, LoginFragment.Companion.newInstance(selectedLoginProviderId, reauth, ekeyLogin = ekeyLogin))
            }
            else
            {
                setFragment(R.id.containerFl, LoginFragment())
            }
        }
        else
            setFragment(R.id.containerFl, LoginFragment())
    }
}
