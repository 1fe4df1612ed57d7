/*
 * Connects the channel category interactor to the overview view. Construction registers this
 * presenter as the interactor's callback, and each refresh runs the interactor inside
 * launchWithScope. Results come back as a full list through onCategories or as one category
 * through onCategory, and both are passed to the view through runWithView. The feedback manager is
 * told when a channel is opened and how feedback was answered, and it decides whether a prompt
 * appears on refresh.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import dk.torberel.app.domain.channel.ChannelCategoriesInteractor
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.ChannelFeedbackManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ChannelOverviewComponentPresenter(private val fetchChannelsByCategoryInteractor: ChannelCategoriesInteractor,
                                        private val channelFeedbackManager: ChannelFeedbackManager) : BasePresenterImpl<ChannelOverviewView>(), ChannelOverviewPresenter, ChannelCategoriesInteractor.Callback {

    /**
     * The error value is not passed on; only the loading indicator is turned off.
     */
    override fun onError(error: ViewError) {
        runWithView {
            setLoading(false)
        }
    }

    override fun onCategory(data: ChannelCategoryResult) {
        runWithView {
            showCategory(data)
        }
    }

    override fun onCategories(channelCategoryResults: List<ChannelCategoryResult>) {
        runWithView {
            showCategories(channelCategoryResults)
            setLoading(false)
        }
    }

    /**
     * Registers this presenter as the callback before any refresh can call execute.
     */
    init {
        fetchChannelsByCategoryInteractor.loadChannelCategories(this)
    }

    override fun setFeedbackGiven(given: Boolean) {
        channelFeedbackManager.onFeedbackResponse(given)
    }

    override fun onRetry() {
        setRefreshing(true)
    }

    /**
     * The cached flag is not read, so every call checks for feedback and then starts a fresh load.
     */
    override fun setRefreshing(cached: Boolean) {

        checkIfFeedbackShouldBeShown()

        launchWithScope {
            fetchChannelsByCategoryInteractor.execute()
        }
    }

    private fun checkIfFeedbackShouldBeShown() {
        if (channelFeedbackManager.shouldShowFeedback()) {
            runWithView {
                // The feedback prompt reaches the view through showError, carrying the URL from
                // the manager.
                showError(channelFeedbackManager.getFeedbackUrl(null))
            }
        }
    }

    override fun openChannel(channel: Channel) {
        channelFeedbackManager.onChannelOpened()
        runWithView { showChannel(channel) }
    }


}
