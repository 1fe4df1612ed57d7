package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R

/**
 * The sender registrations awaiting approval, shown after sign-up; continuing opens the app's main
 * screen.
 */
class PendingActivity : BaseActivity()
{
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
    }

    companion object
    {
        fun getIntent(context: Context): Intent = Intent(context, PendingActivity::class.java)
    }
}
