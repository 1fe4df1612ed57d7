/*
 * Runs the Storebox connect flow in one container whose fragment the presenter switches: the
 * user-info form first, then the confirm step once the code is sent. Both fragments get this
 * activity's presenter assigned directly. Success returns RESULT_OK to the caller and finishes,
 * while failure shows a dialog and leaves the user on the current step.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.storebox

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * Connects a Storebox account: the user's e-mail and phone first, then the code Storebox sends.
 */
class ConnectStoreboxActivity : BaseActivity(), ConnectStoreboxView
{
    @Inject
    lateinit var presenter: ConnectStoreboxPresenterView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_storebox)
        getAppComponent().inject(this)
        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_close_red_navigationbar)
            setNavigationOnClickListener { finish() }
        }
        // The presenter gets the view before showIntro, because showIntro asks the view to show
        // the form.
        presenter.onViewCreated(this)
        // On recreation the fragment manager restores the current step, so the form is shown only
        // on a fresh start.
        if (savedInstanceState == null)
        {
            presenter.showIntro()
        }
    }

    private fun show(fragment: Fragment)
    {
        // commitAllowingStateLoss lets a step change go through even when a callback arrives after
        // the state is saved. Such a change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.containerFl, fragment).commitAllowingStateLoss()
    }

    override fun setLoading(isLoading: Boolean)
    {
        findViewById<View>(ViewIds.progressBar).isVisible = isLoading
    }

    // The code has been sent: the confirm step takes it.
    override fun showProgress()
    {
        // The presenter is assigned on the new fragment, not injected into it.
        show(ConnectConfirmFragment().also { it.presenter = presenter })
    }

    override fun showForm()
    {
        show(ConnectUserInfoFragment().also { it.presenter = presenter })
    }

    override fun showSuccess()
    {
        // RESULT_OK tells the caller that the account is now connected.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showFailure()
    {
        AlertDialog.Builder(this)
            .setTitle(Translation.error.errorTitle)
            .setMessage(Translation.error.unknownError)
            .setPositiveButton(Translation.defaultSection.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
