/*
 * Decides where sign-up goes after completion. It reads the interactor's collection results and
 * either moves the view on or only hides progress. Results can arrive at any time after
 * construction, so each reaction goes through runWithView.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.senders.interactors.register.CollectionsContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class CompletedComponentPresenter(private val getPendingInteractor: CollectionsContract) : BasePresenterImpl<CompletedComponentView>(), CompletedComponentContract,CollectionsContract.CollectionsCallback
{
    init
    {
        // Collections are requested once, at construction; the result comes back through
        // onCollectionsLoaded or onCollectionsError.
        getPendingInteractor.loadCollections(this)
    }

    override fun signupDone()
    {
        // Nothing here guards against repeated clicks, so each call launches another execute.
        launchWithScope {
            getPendingInteractor.execute()
        }
    }

    override fun onCollectionsLoaded(registrations: List<CollectionContainer>)
    {
        runWithView {
            // any sender registration leads to the pending registrations screen
            if(registrations.any { it.type == "sender" })
            {
                it.showCompleted()
            }
            else
            {
                // For example, an empty list, or one whose types are only "member", ends here. The
                // match is exact and case-sensitive.
                it.hideProgress()
            }
        }
    }

    override fun onCollectionsError(error: ViewError)
    {
        runWithView {
           // The error value is not used; the view only loses its progress indicator.
           it.hideProgress()
        }
    }
}
