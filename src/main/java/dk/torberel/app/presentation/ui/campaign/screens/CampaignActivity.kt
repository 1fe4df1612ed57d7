/*
 * Hosts CampaignWebViewFragment for a single Campaign passed as an intent extra. Back navigation
 * goes to the main screen's Home tab instead of the previous screen. createIntent stores the
 * campaign under the same key that onCreate reads back.
 */
package dk.torberel.app.presentation.ui.campaign.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.campaign.components.CampaignWebViewFragment
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import no.torberel.activities.R

class CampaignActivity : BaseActivity() {

    override fun onBackPressed() {
        // Starting MainActivity and then finishing this one means back leads to Home rather than
        // to the screen that launched the campaign.
        startActivity(MainActivity.createIntent(this, MainTab.Home))
        finishAfterTransition()
    }

    companion object {
        fun createIntent(context: Context, data: Campaign): Intent {
            val intent = Intent(context, CampaignActivity::class.java)
            intent.putExtra("campaignData", data)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign)

        // A missing extra gives null, and createFragment accepts null.
        val data = intent.extras?.get("campaignData") as Campaign?

        if (savedInstanceState == null) {
            // This runs only on first creation, because after recreation the fragment manager
            // restores the existing fragment and adding another would duplicate it.
            replaceFragment(dk.taltaren.nstack.R.id.content, CampaignWebViewFragment.createFragment(data))
        }
    }
}
