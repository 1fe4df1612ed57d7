/*
 * Shows one sender and passes the user's taps to an injected presenter, which answers through
 * SenderDetailMvpView. The id from the SENDER_ID extra starts the load. Each sender shown replaces
 * that id, so the favourite and delete taps send the id of the sender on screen. A loaded sender
 * fills the title and puts a SenderGroupsComponentFragment carrying the sender into the container.
 */
package dk.torberel.app.presentation.ui.senders.screens.detail

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.senders.components.SenderGroupsComponentFragment
import dk.torberel.app.presentation.widgets.AppToolbar
import javax.inject.Inject
import no.torberel.activities.R

/**
 * One sender, opened with its id: name, favourite, removal and the sender's groups.
 */
class SenderDetailActivity : BaseActivity(), SenderDetailMvpView
{
    @Inject
    lateinit var presenter: SenderDetailView

    @Inject
    lateinit var config: AppConfig

    private var senderId = 0L

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_detail)
        getAppComponent().inject(this)
        // A missing extra gives 0, which is still handed to the presenter as the id to open.
        senderId = intent.getLongExtra(SENDER_ID, 0L)

        findViewById<AppToolbar>(ViewIds.mainTb).apply {
            setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
            setNavigationOnClickListener { onBackPressed() }
        }
        // This is a click listener, so showFavorite setting isChecked from the presenter does not
        // report a toggle back.
        findViewById<CompoundButton>(R.id.favoriteCb).setOnClickListener { presenter.onFavoriteToggled(senderId) }
        findViewById<View>(R.id.deleteBtn).setOnClickListener { presenter.onSenderDeleted(senderId) }

        // The view is attached before the load starts, so the presenter already has this screen
        // when it asks for the loading indicator.
        presenter.onViewCreated(this)
        presenter.onSenderOpened(senderId)
    }

    override fun setLoadingVisible(visible: Boolean)
    {
        findViewById<View>(ViewIds.progressBar).isVisible = visible
    }

    override fun showSender(sender: Sender)
    {
        senderId = sender.id
        findViewById<TextView>(ViewIds.titleTv).text = sender.name
        findViewById<View>(R.id.emptyTv).isVisible = false
        val groups = SenderGroupsComponentFragment()
        // the fragment hands its arguments to its presenter at once, so it takes it first
        getAppComponent().inject(groups)
        groups.arguments = bundleOf(Sender::class.java.simpleName to sender)
        // Each loaded sender replaces the previous fragment. commitAllowingStateLoss lets a result
        // that arrives after the state was saved still be committed, though that change is not
        // kept in the saved state.
        supportFragmentManager.beginTransaction().replace(R.id.containerFl, groups).commitAllowingStateLoss()
    }

    override fun showEmptyState()
    {
        findViewById<View>(R.id.emptyTv).isVisible = true
    }

    override fun showErrorMessage(message: String)
    {
        showToast(message, true)
    }

    override fun showSenderTitle(title: String)
    {
        findViewById<AppToolbar>(ViewIds.mainTb).title = title
    }

    override fun showFavorite(registered: Boolean)
    {
        findViewById<CompoundButton>(R.id.favoriteCb).isChecked = registered
    }

    companion object
    {
        // Intent extra key under which other screens pass the sender id as a Long.
        const val SENDER_ID = "senderId"
    }
}
