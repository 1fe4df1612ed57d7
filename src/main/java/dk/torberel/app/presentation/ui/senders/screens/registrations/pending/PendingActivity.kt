/*
 * Lists the sender registrations awaiting approval and lets the user drop them one by one before
 * going on. The injected presenter gets this activity after the list and button are set up. It
 * calls showSenders with the whole list and removeSender after a deletion. The activity keeps its
 * own copy of the list, so a removal can be shown without reloading.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.list.SenderListComponent
import dk.torberel.app.presentation.ui.main.MainActivity
import dk.torberel.app.presentation.ui.main.MainTab
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The sender registrations awaiting approval, shown after sign-up; tapping one turns it down,
 * continuing opens the app's main screen.
 */
class PendingActivity : BaseActivity(), PendingView
{
    @Inject
    lateinit var presenter: PendingPresenter

    // The list last shown; removeSender filters this copy.
    private var senders = listOf<Sender>()

    // A tapped sender is sent for deletion, and its row stays until the presenter confirms with
    // removeSender.
    private val adapter = SenderListComponent.SenderAdapter { sender -> presenter.deletePendingSender(sender.id) }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending)
        getAppComponent().inject(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PendingActivity.adapter
        }
        findViewById<Button>(R.id.continueBtn).apply {
            text = Translation.defaultSection.ok
            setOnClickListener {
                startActivity(MainActivity.createIntent(this@PendingActivity, MainTab.Home))
                // Finished so that going back from the main screen does not return here.
                finish()
            }
        }
        presenter.onViewCreated(this)
    }

    override fun showSenders(senders: List<Sender>)
    {
        this.senders = senders
        adapter.replaceSenders(senders)
        findViewById<View>(R.id.recyclerView).isVisible = true
    }

    // Example: with ids 1, 2 and 3 shown and senderId 2, ids 1 and 3 remain; an id not in the list
    // redraws the same list.
    override fun removeSender(senderId: Long) = showSenders(senders.filter { it.id != senderId })

    companion object
    {
        fun getIntent(context: Context): Intent = Intent(context, PendingActivity::class.java)
    }
}
