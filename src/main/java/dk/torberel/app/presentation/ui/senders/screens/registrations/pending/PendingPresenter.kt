/*
 * Presenter of the pending screen with two interactors: one fetches the collections of pending
 * senders and one deletes a single pending sender. Both report to this presenter. It turns the
 * collections into one flat sender list for the view, and a confirmed deletion into the removal of
 * that sender.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.CollectionContainer
import dk.torberel.app.senders.interactors.register.CollectionsContract
import dk.torberel.app.senders.interactors.register.SenderContract

/**
 * The senders awaiting approval: loaded when the view is created; a pending sender the
 * user turns down is deleted on the server and then taken off the list.
 */
class PendingPresenter(
    private val getPendingInteractor: CollectionsContract,
    private val deletePendingSenderInteractor: SenderContract
) : BasePresenterImpl<PendingView>(), CollectionsContract.CollectionsCallback, SenderContract.SenderCallback
{
    init
    {
        // Passes this presenter as the collections callback; the fetch itself is launched in
        // onViewCreated.
        getPendingInteractor.loadCollections(this)
        deletePendingSenderInteractor.subscribeSender(this)
    }

    override fun onViewCreated(view: PendingView)
    {
        super.onViewCreated(view)
        launchInteractor(getPendingInteractor)
    }

    fun deletePendingSender(senderId: Long)
    {
        deletePendingSenderInteractor.loadSenderSubscription(SenderContract.SenderInput(senderId))
        launchInteractor(deletePendingSenderInteractor)
    }

    override fun onCollectionsLoaded(collections: List<CollectionContainer>)
    {
        // The senders of all collections in their order; a collection whose sender list is null
        // adds none.
        runWithView { showSenders(collections.flatMap { it.senders.orEmpty() }) }
    }

    override fun onCollectionsError(error: ViewError)
    {
        runWithView { showError(error) }
    }

    override fun onSenderSubscriptionChanged(senderId: Long, isSubscribed: Boolean)
    {
        runWithView {
            // Only a true result removes the row; false shows the generic error and leaves the
            // list as it is.
            if (isSubscribed) removeSender(senderId)
            else showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
        }
    }
}
