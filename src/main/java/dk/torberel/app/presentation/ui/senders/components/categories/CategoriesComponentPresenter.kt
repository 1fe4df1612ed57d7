/*
 * Loads sender categories through the interactor and hands results or errors to the attached view.
 * A request sets the interactor's input and output, then starts execute via launchWithScope. The
 * interactor answers through onCategoriesLoaded or onError, and both reach the view through
 * runWithView.
 */
package dk.torberel.app.presentation.ui.senders.components.categories

import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.senders.interactors.SenderCategoriesContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * Also implements the interactor's output contract, so the same object starts the request and
 * receives its results.
 */
class CategoriesComponentPresenter(getSenderCategoriesInteractor: SenderCategoriesContract) : BasePresenterImpl<CategoriesViewContract>(), CategoriesPresenterContract, SenderCategoriesContract.SenderCategoriesOutput
{
    private val interactor = getSenderCategoriesInteractor

    override fun onError(error: ViewError)
    {
        runWithView { view -> view.showError(error) }
    }

    override fun onCategoriesRequested()
    {
        interactor.setInput(SenderCategoriesContract.SenderCategoriesInput(true))
        // Input and output are set before execute runs, so results come back to this presenter.
        interactor.setOutput(this)
        launchWithScope { interactor.execute() }
    }

    override fun onCategoriesLoaded(categories: List<SenderCategory>)
    {
        runWithView { view -> view.showCategories(categories) }
    }
}
