/*
 * Shows the all-senders screen: a back-navigating toolbar with the translated title over a
 * SenderListComponent placed in the container.
 */
package dk.torberel.app.presentation.ui.senders.screens.list

import android.os.Bundle
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * "All senders": the toolbar over the sender list component.
 */
class SenderAllListActivity : BaseActivity()
{
    @Inject
    lateinit var presenter: SenderAllListView

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_all_list)
        getAppComponent().inject(this)
        // The presenter gets this activity before the toolbar is set up; it gets no other calls
        // here.
        presenter.onViewCreated(this)

        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            title = Translation.senders.allSenders
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment in the container and a new one would replace it.
        if (savedInstanceState == null)
        {
            supportFragmentManager.beginTransaction().replace(R.id.containerFl, SenderListComponent()).commit()
        }
    }
}
