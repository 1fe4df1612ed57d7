/*
 * Channel search screen: text from the search field becomes a flow of trimmed queries that is
 * debounced and handed to the presenter, which drives the results list, progress bar and empty
 * label through this view. In onCreate the layout is set and dependencies are injected before the
 * list and toolbar are wired. Those lambdas capture the presenter, and attachView runs after them.
 * The launch extra then picks the loading mode and whether the field gets focus.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ProgressBar
import android.widget.TextView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.screens.content.ChannelContentActivity
import dk.torberel.app.util.activityNavigator
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import no.torberel.activities.R
import javax.inject.Inject

class ChannelSearchActivity : BaseActivity(), ChannelSearchView2
{
    @Inject
    lateinit var presenter: ChannelSearchView

    private val adapter = ChannelSearchAdapter()

    private fun setupRecyclerView()
    {
        val rv = findViewById<RecyclerView>(ViewIds.searchResultsRv)
        rv?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv?.adapter = adapter
        // Clicks go to the presenter rather than opening the channel here.
        adapter.setOnItemClickListener { channel ->
            presenter.showChannel(channel)
        }
    }

    private fun setupTopbar()
    {
        findViewById<Toolbar>(ViewIds.searchTb)?.setNavigationIcon(R.drawable.icon_48_chevron_left_red_navigationbar)
        findViewById<Toolbar>(ViewIds.searchTb)?.setNavigationOnClickListener { finish() }

        // Shared between the listener and the debounce selector: a submit sets it so that value
        // passes with no delay, while typing clears it for a 500 ms wait.
        var wasQuery = false
        val queryFlow = callbackFlow<String> {
            val viewSt = findViewById<SearchView>(ViewIds.searchSv)
            viewSt?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    wasQuery = false
                    // trySend does not suspend, so it can run inside the callback; its result is
                    // ignored.
                    trySend(newText)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    wasQuery = true
                    trySend(query)
                    // Returning false lets SearchView also run its default submit action.
                    return false
                }
            })
            // Keeps the flow open until lifecycleScope cancels collection, then removes the
            // listener.
            awaitClose {
                findViewById<SearchView>(ViewIds.searchSv)?.setOnQueryTextListener(null)
            }
        }

        // Trimming before distinctUntilChanged makes "abc " after "abc" a repeat that is dropped.
        // A submit of the same text as the last typed text is dropped too, so the pending 500 ms
        // wait is not cut short.
        queryFlow
            .map { it.trim() }
            .distinctUntilChanged()
            .debounce { if (wasQuery) 0L else 500L }
            .onEach { presenter.showQuery(it) }
            .launchIn(lifecycleScope)
    }

    override fun showChannels(channels: List<Channel>)
    {
        adapter.setChannels(channels)
        showProgress(false)
        // The empty label shows only when the list has no channels.
        findViewById<TextView>(ViewIds.emptyResultsTv)?.isVisible = channels.isEmpty() // Visibility toggle
    }

    override fun openChannel(channel: Channel)
    {
        val navigator = activityNavigator()
        navigator.setTarget(ChannelContentActivity::class.java)
        // The extra's key is the class's simple name, so the receiving screen must read the same
        // key.
        navigator.putParcelable(Channel::class.java.simpleName, channel)
        navigator.start()
    }

    override fun showProgress(show: Boolean)
    {
        findViewById<ProgressBar>(ViewIds.progressPb)?.isVisible = show
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_search)
        appComponent().inject(this)

        setupRecyclerView()
        setupTopbar()

        presenter.attachView(this)

        // A missing extra or missing extras both mean false.
        val showOnlyInstalled = intent.extras?.getBoolean("showOnlyInstalled") ?: false
        presenter.setLoading(showOnlyInstalled)
        // Focus goes to the search field only when searching all channels.
        if (!showOnlyInstalled)
            findViewById<SearchView>(ViewIds.searchSv)?.requestFocus()
    }

}
