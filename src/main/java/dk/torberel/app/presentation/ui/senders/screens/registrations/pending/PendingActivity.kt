package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The sender registrations awaiting approval, shown after sign-up; continuing opens the app's main
 * screen.
 */
class PendingActivity : BaseActivity(), PendingView
{
    @Inject
    lateinit var presenter: PendingPresenter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending)
        getAppComponent().inject(this)
        findViewById<Button>(R.id.continueBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                startActivity(MainActivity.createIntent(this@PendingActivity, MainTab.Home))
                finish()
            }
        }
        presenter.onViewCreated(this)
    }

    // Registrations carries no fields to list yet: the list area shows once they have loaded, and
    // holds no row a turned-down sender could be taken from.
    override fun showRegistrations(registrations: Registrations)
    {
        findViewById<View>(R.id.recyclerView).isVisible = true
    }

    override fun removeSender(senderId: Long) = Unit

    companion object
    {
        fun getIntent(context: Context): Intent = Intent(context, PendingActivity::class.java)
    }
}
