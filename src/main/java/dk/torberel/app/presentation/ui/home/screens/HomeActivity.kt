package dk.torberel.app.presentation.ui.home.screens

import android.content.Intent
import android.os.Bundle
import dk.torberel.app.presentation.base.BaseActivity
import no.torberel.activities.R

/**
 * Shows [HomeFragment] on its own; a notification or deep link arriving while it is open becomes
 * the activity's intent, and the channels reload.
 */
class HomeActivity : BaseActivity() {

    lateinit var presenter: HomeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        getAppComponent().inject(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.homeContainerFl, HomeFragment()).commit()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.refreshChannels()
    }

    override fun onResume() {
        super.onResume()
        // Back from a verification the user started on the mail overview: reload the home content.
        if (verificationStarted) {
            verificationStarted = false
            flag = true
        }
    }

    companion object {
        /** Set when the home content must be loaded again (after a log-out or a verification). */
        var flag = false

        private var verificationStarted = false

        fun setVerificationStarted(started: Boolean) {
            verificationStarted = started
        }
    }
}
