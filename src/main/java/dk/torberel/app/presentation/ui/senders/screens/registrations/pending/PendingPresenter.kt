package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.senders.interactors.register.RegistrationsContract
import dk.torberel.app.senders.interactors.register.SenderContract

/**
 * The registrations awaiting approval: loaded when the view is created; a pending sender the
 * user turns down is deleted on the server and then taken off the list.
 */
class PendingPresenter(
    private val getRegistrationsInteractor: RegistrationsContract,
    private val deletePendingSenderInteractor: SenderContract
) : BasePresenterImpl<PendingView>(), RegistrationsContract.RegistrationsCallback, SenderContract.SenderCallback
{
    init
    {
        getRegistrationsInteractor.loadRegistrations(this)
        deletePendingSenderInteractor.subscribeSender(this)
    }

    override fun onViewCreated(view: PendingView)
    {
        super.onViewCreated(view)
        launchInteractor(getRegistrationsInteractor)
    }

    fun deletePendingSender(senderId: Long)
    {
        deletePendingSenderInteractor.loadSenderSubscription(SenderContract.SenderInput(senderId))
        launchInteractor(deletePendingSenderInteractor)
    }

    override fun onRegistrationsLoaded(registrations: Registrations)
    {
        runWithView { showRegistrations(registrations) }
    }

    override fun onRegistrationsError(error: ViewError)
    {
        runWithView { showError(error) }
    }

    override fun onSenderSubscriptionChanged(senderId: Long, isSubscribed: Boolean)
    {
        runWithView {
            if (isSubscribed) removeSender(senderId)
            else showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
        }
    }
}
