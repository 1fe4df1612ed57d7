/*
 * Holds the latest channel list from the cache interactor and searches it in memory. The init
 * block registers the presenter as the interactor's output, so every load started by onResume or
 * setLoading returns through onChannelsLoaded. That callback stores the list, rebuilds the
 * installed-only subset and reapplies the last query. Results and errors reach the view only
 * through runWithView.
 */
package dk.torberel.app.presentation.ui.channels.screens.search

import dk.torberel.app.domain.channel.ChannelCacheContract
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.ChannelFeedbackManager
import dk.torberel.app.util.toArrayList
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ChannelSearchPresenter(
    private val getChannelsInteractor: ChannelCacheContract,
    private val channelFeedbackManager: ChannelFeedbackManager
) : BasePresenterImpl<ChannelSearchView2>(), ChannelSearchView, ChannelCacheContract.Output {
    private var channels = emptyList<Channel>()
    private var filteredChannels = emptyList<Channel>()
    private var searchText: String = ""
    private var installedOnly = false

    init {
        getChannelsInteractor.setOutput(this)
    }

    /**
     * Matches ignore case on name, description, payoff or customer name, and a null description or
     * customer counts as no match; for example, "news" matches a channel named "Daily News".
     */
    private fun matchesSearch(searchText:String, channel: Channel) = (channel.name.contains(searchText, true) == true
            || channel.description?.contains(searchText, true) == true || channel.payoff.contains(searchText, true) || channel.customer?.name?.contains(searchText, true) == true)

    private fun filterInstalled() {
        filteredChannels = channels.filter {
            it.installed
        }
    }

    override fun onError(error: ViewError) {
        runWithView {
            it.showProgress(loading = false)
            it.showError(error)
        }
    }
    override fun setLoading(show: Boolean) {
        // Despite its name, the flag switches installed-only mode rather than a spinner, and each
        // change reloads the channels so the new mode takes effect.
        installedOnly = show
        getAllChannels()
    }

    private fun getAllChannels() {
        launchWithScope {
            getChannelsInteractor.setInput(ChannelCacheContract.Input(false))
            getChannelsInteractor.execute()
        }
    }

    private fun currentChannels():List<Channel>{
        return if(installedOnly) {
            filteredChannels
        }
        else {
            channels
        }
    }
    override fun showQuery(searchText: String) {
        this.searchText = searchText

        // A blank query such as "  " shows the whole current list without filtering.
        if(searchText.isBlank()) {
            showChannels(currentChannels())
        }
        else {
            showChannels(currentChannels().filter { channel ->
                matchesSearch(searchText, channel)
            })
        }

    }

    override fun onResume() {
        super.onResume()
        getAllChannels()
    }

    private fun showChannels(channels: List<Channel>) {
        runWithView {
            it.showChannels(toArrayList(channels))
            // The progress indicator is hidden after every display, including empty results.
            it.showProgress(false)
        }
    }

    override fun onChannelsLoaded(channels: List<Channel>) {
        this.channels = channels
        filterInstalled()
        // Reapplying the stored query keeps what the user typed in effect across reloads, and the
        // initial blank text shows the full list.
        showQuery(searchText)
    }

    override fun showChannel(channel: Channel) {
        channelFeedbackManager.onChannelOpened()
        runWithView {
            it.openChannel(channel)
        }
    }

}
