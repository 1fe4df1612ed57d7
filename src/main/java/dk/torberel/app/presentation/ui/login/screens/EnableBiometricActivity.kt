/*
 * Hosts the mobile-access setup step in contentFragmentFl. After injection and layout, it hands
 * itself to the presenter, which calls back to show either the activation fragment or the
 * password-entry fragment, and to swap the progress bar with the content while status loads.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.os.Bundle
import android.view.View
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnableMobileAccessFragment
import dk.torberel.app.presentation.ui.login.components.mobileaccess.EnterMobileAccessPasswordFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_enable_biometric.*
import no.torberel.activities.R

class EnableBiometricActivity : BaseActivity(), EnableBiometricView
{

    @Inject
    lateinit var presenter: EnableBiometricPresenterContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_enable_biometric)
        // Injection and setContentView must happen first, because the presenter's callbacks use
        // progressBar and contentFragmentFl.
        presenter.onViewCreated(this)
    }

    override fun showActivationScreen()
    {
        setFragment(R.id.contentFragmentFl, EnableMobileAccessFragment())
    }

    override fun showActivatedScreen()
    {
        setFragment(R.id.contentFragmentFl, EnterMobileAccessPasswordFragment())
    }

    override fun setLoading(isLoading: Boolean)
    {
        // The two views are always in opposite states, so the content is hidden whenever the
        // spinner is shown.
        progressBar.visibility = if(isLoading) View.VISIBLE else View.GONE
        contentFragmentFl.visibility = if(isLoading) View.GONE else View.VISIBLE
    }
}
