/*
 * Shows a help screen about finding the activation code. It has a translated toolbar title and a
 * close icon that finishes the activity.
 */
package dk.torberel.app.presentation.ui.start.screens

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R

class HelpActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar lookups below, or they find no view.
        setContentView(R.layout.activity_activation_help)

        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationIcon(R.drawable.ic_red_close)
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.findactivationcode.title
        findViewById<AppToolbar>(ViewIds.mainTb).setNavigationOnClickListener {
            finish()
        }
    }
}
