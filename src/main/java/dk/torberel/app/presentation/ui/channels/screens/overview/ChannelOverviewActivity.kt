/*
 * Hosts the channel overview fragment on a screen with a titled toolbar, and closes the screen
 * once its fragment back stack is empty. In onCreate the layout is set, dependencies are injected,
 * the activity attaches itself to the injected presenter, the toolbar gets its title and the
 * fragment is shown in the container.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.base.BaseActivity.FragmentLazy
import dk.torberel.app.presentation.base.ErrorDisplayView
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import javax.inject.Inject

class ChannelOverviewActivity : BaseActivity(), ErrorDisplayView
{
    // The fragment's qualified class name is passed along with a factory that makes a new
    // instance; the non-null assertion needs that name to exist.
    private val presenterLazy by FragmentLazy(supportFragmentManager, ChannelOverviewFragment::class.qualifiedName!!) { ChannelOverviewFragment() }

    @Inject
    lateinit var presenter: ChannelOverviewView

    private fun setupToolbar()
    {
        findViewById<AppToolbar>(ViewIds.mainTb).title = Translation.channels.title
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overview_channels)
        // Injection must come before attachView, since reading the lateinit presenter earlier
        // throws.
        appComponent().inject(this)
        presenter.attachView(this)
        setupToolbar()

        supportFragmentManager.addOnBackStackChangedListener {
            // When the back stack drops to zero entries the screen finishes; the isDestroyed check
            // skips activities already torn down.
            if (supportFragmentManager.backStackEntryCount == 0 && !isDestroyed)
            {
                finish()
            }
        }

        this.showFragment(R.id.containerFl, this.presenterLazy)
    }
}
