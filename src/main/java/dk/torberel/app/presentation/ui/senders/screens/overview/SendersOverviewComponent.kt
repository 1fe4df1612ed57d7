/*
 * Builds the senders tab as a fragment. The search field, the all-senders button and the
 * registrations button each open their own screen, and a child container holds the sender
 * categories. The horizontal list of senders is filled by the injected presenter, which gets this
 * fragment at the end of onViewCreated and answers through showSenders and the visibility calls. A
 * tapped sender opens the sender detail screen with its id.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.senders.components.categories.CategoriesFragment
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.ui.senders.screens.detail.SenderDetailActivity
import dk.torberel.app.presentation.ui.senders.screens.browse.SearchSendersActivity
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import dk.torberel.app.presentation.ui.senders.screens.registrations.RegistrationsActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The senders tab: search among senders, my senders (from the presenter), all my senders, and the
 * sender categories.
 */
class SendersOverviewComponent : BaseFragment(), SendersOverviewView
{
    @Inject
    lateinit var presenter: SendersOverviewPresenter

    // Made once per fragment instance and attached to each new RecyclerView in onViewCreated.
    private val adapter = SenderListComponent.SenderAdapter { sender ->
        startActivity(Intent(context, SenderDetailActivity::class.java).putExtra(SenderDetailActivity.SENDER_ID, sender.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_senders_overview_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because presenter is lateinit and is read at the end of this
        // method.
        appComponent.inject(this)
        view.findViewById<View>(R.id.searchEt).setOnClickListener {
            startActivity(Intent(context, SearchSendersActivity::class.java))
        }
        view.findViewById<Button>(R.id.allSendersBtn).apply {
            text = Translation.senders.allSenders
            setOnClickListener { startActivity(Intent(context, SenderAllListActivity::class.java)) }
        }
        view.findViewById<View>(R.id.registrationsBtn).setOnClickListener { startActivity(Intent(context, RegistrationsActivity::class.java)) }
        // Added only on first creation; after recreation the child fragment manager restores the
        // categories fragment itself.
        if (savedInstanceState == null)
        {
            childFragmentManager.beginTransaction().replace(R.id.containerFl, CategoriesFragment()).commit()
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SendersOverviewComponent.adapter
        }
        // Called last, so the views and adapter set up above are ready before the view is handed
        // to the presenter, whose onViewCreated starts a load at once.
        presenter.onViewCreated(this)
    }

    override fun showSenders(senders: List<Sender>)
    {
        adapter.replaceSenders(senders)
    }

    override fun setProgressVisible(visible: Boolean)
    {
        // Does nothing when the fragment has no view, for example when a result arrives after the
        // view was destroyed.
        view?.findViewById<View>(R.id.progressBar)?.isVisible = visible
    }

    override fun setContentVisible(visible: Boolean)
    {
        // Hides the whole list; the presenter passes false for an empty result.
        view?.findViewById<View>(R.id.recyclerView)?.isVisible = visible
    }
}
