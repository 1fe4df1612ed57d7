package dk.torberel.app.presentation.ui.senders.screens.overview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import no.torberel.activities.R

/**
 * The senders tab: search among senders, all my senders, and the sender categories.
 */
class SendersOverviewComponent : BaseFragment()
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_senders_overview_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<View>(R.id.searchEt).setOnClickListener {
            startActivity(Intent(context, SearchSendersActivity::class.java))
        }
        view.findViewById<Button>(R.id.allSendersBtn).apply {
            text = Translation.senders.allSenders
            setOnClickListener { startActivity(Intent(context, SenderAllListActivity::class.java)) }
        }
        if (savedInstanceState == null)
        {
            childFragmentManager.beginTransaction().replace(R.id.containerFl, CategoriesFragment()).commit()
        }
    }
}
