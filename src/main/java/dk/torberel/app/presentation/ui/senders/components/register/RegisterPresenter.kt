/*
 * Registers or unregisters the user for one sender group through two interactors. Both interactors
 * are subscribed to in init, so their results come back here. Selecting passes the whole group,
 * while deselecting passes only the group's id. Each call sets the interactor's input first and
 * then launches it. Only errors reach the view; the other callbacks do nothing.
 */
package dk.torberel.app.presentation.ui.senders.components.register

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.SenderGroup
import dk.torberel.app.senders.interactors.register.SegmentContract
import dk.torberel.app.senders.interactors.register.SenderGroupContract

/**
 * One group of a sender: selecting it registers the user through the sender-group interactor,
 * deselecting it unregisters through the segment interactor; failures reach the view.
 */
class RegisterPresenter(private val senderGroupInteractor: SenderGroupContract, private val segmentInteractor: SegmentContract)
    : BasePresenterImpl<RegisterMvpView>(), RegisterView, SenderGroupContract.SenderGroupCallback, SegmentContract.SegmentCallback
{
    init
    {
        senderGroupInteractor.subscribeSenderGroup(this)
        segmentInteractor.subscribeSegment(this)
    }

    // The first parameter receives the sender id from RegisterGroupFragment and is passed as the
    // first field of the interactor's input.
    override fun onGroupSelected(segmentId: Long, group: SenderGroup)
    {
        senderGroupInteractor.loadSenderGroup(SenderGroupContract.InputSenderGroup(segmentId, group))
        // The input is loaded before the launch, so this run uses the group just selected.
        launchInteractor(senderGroupInteractor)
    }

    override fun onGroupDeselected(segmentId: Long, group: SenderGroup)
    {
        segmentInteractor.loadSenderGroupSegment(SegmentContract.SegmentSenderGroupInput(segmentId, group.id))
        launchInteractor(segmentInteractor)
    }

    // The success and change callbacks are ignored, because the switch already shows the new
    // state.
    override fun onSenderGroupFinished() {}

    override fun onSenderGroupLoaded(senderServiceId: String) {}

    override fun onSenderGroupSegmentsChanged(isSubscribed: Boolean, segmentId: Long) {}

    override fun onSenderGroupError(error: ViewError) = runWithView { showError(error) }

    override fun onSegmentChanged(segmentId: Long, subscribed: Boolean) {}

    override fun onSegmentFinished() {}

    override fun onSegmentError(error: ViewError) = runWithView { showError(error) }
}
