package dk.torberel.app.presentation.ui.senders.components.categories

import dk.torberel.app.domain.models.SenderCategory
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.senders.interactors.SenderCategoriesContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * Loads sender categories through the interactor on request and forwards the result, or an error,
 * to the view.
 */
class CategoriesComponentPresenter(getSenderCategoriesInteractor: SenderCategoriesContract) : BasePresenterImpl<CategoriesViewContract>(), CategoriesPresenterContract, SenderCategoriesContract.SenderCategoriesOutput
{
    private val interactor = getSenderCategoriesInteractor

    override fun onError(error: ViewError)
    {
        g7 { view -> view.showError(error) }
    }

    override fun onCategoriesRequested()
    {
        interactor.setInput(SenderCategoriesContract.SenderCategoriesInput(true))
        // Input and output are set before x1 runs, so results come back to this presenter.
        interactor.setOutput(this)
        c7 { interactor.x1() }
    }

    override fun onCategoriesLoaded(categories: List<SenderCategory>)
    {
        g7 { view -> view.showCategories(categories) }
    }
}
