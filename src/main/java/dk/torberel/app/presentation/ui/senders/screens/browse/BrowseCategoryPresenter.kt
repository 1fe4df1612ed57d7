package dk.torberel.app.presentation.ui.senders.screens.browse

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.sender.SenderInteractor
import dk.torberel.app.domain.state.AppStateManager

/**
 * The senders of one category (or, when none is selected, the user's own senders), or those the
 * search finds.
 */
class BrowseCategoryPresenter(private val appState: AppStateManager, private val getSendersInteractor: SenderInteractor)
    : BasePresenterImpl<BrowseCategoryListView>(), BrowseCategoryView, SenderInteractor.SenderListListener
{
    private var categoryId = 0L

    init
    {
        getSendersInteractor.setListener(this)
    }

    override fun onViewCreated(view: BrowseCategoryListView)
    {
        super.onViewCreated(view)
        runWithView { setProgressVisible(true) }
        // runs once the screen has started, so a category selected in onCreate is already set
        launchWithScope {
            getSendersInteractor.execute(SenderInteractor.SenderInput(true, "", appState.state?.impersoniateUser?.userId, categoryId))
            getSendersInteractor.execute()
        }
    }

    override fun onCategorySelected(id: Long)
    {
        categoryId = id
    }

    override fun onSearch(text: String)
    {
        runWithView { setProgressVisible(true) }
        getSendersInteractor.execute(SenderInteractor.SenderInput(true, text, appState.state?.impersoniateUser?.userId, 0L))
        launchInteractor(getSendersInteractor)
    }

    // the screens set their own titles
    override fun showTitle(text: String) {}

    override fun onSendersLoaded(senders: List<Sender>)
    {
        runWithView {
            setProgressVisible(false)
            setContentVisible(true)
            showSenders(senders)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setProgressVisible(false)
            showError(error)
        }
    }
}
