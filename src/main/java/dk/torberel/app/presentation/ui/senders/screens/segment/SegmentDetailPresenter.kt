/*
 * Drives the segment detail screen with three interactors: one loads the segment by id, one
 * registers the user and one unregisters. The last loaded segment is the shared state. Register
 * toggles need it, successful toggles update its registered flag, and failed toggles show that
 * flag again so the switch goes back. A load failure moves the screen to its retry state, while a
 * failed toggle only shows the error.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.senders.interactors.SegmentDetailContract
import dk.torberel.app.senders.interactors.register.SegmentContract
import dk.torberel.app.senders.interactors.register.SenderGroupContract

/**
 * One segment, loaded by the id the screen resolves and loaded again on retry; a segment without
 * sender categories shows the empty state. The user's switch registers to the segment through the
 * sender-group interactor and unregisters through the segment interactor.
 */
class SegmentDetailPresenter(private val segmentInteractor: SegmentDetailContract,
                             private val registerInteractor: SenderGroupContract, private val unregisterInteractor: SegmentContract)
    : BasePresenterImpl<SegmentDetailView>(), SegmentDetailPresenterContract, SegmentDetailContract.SegmentDetailOutput,
    SenderGroupContract.SenderGroupCallback, SegmentContract.SegmentCallback
{
    // Kept so that onRetry loads the same id again.
    private var segmentId = 0L
    // Null until the first load succeeds.
    private var segment: Segment? = null

    init
    {
        segmentInteractor.setOutput(this)
        registerInteractor.subscribeSenderGroup(this)
        unregisterInteractor.subscribeSegment(this)
    }

    override fun onSegmentIdResolved(segmentId: Long)
    {
        this.segmentId = segmentId
        load()
    }

    override fun onRetry() = load()

    override fun onSegmentLoaded(segment: Segment) = runWithView {
        this@SegmentDetailPresenter.segment = segment
        hideLoading()
        setEnabled(true)
        showRegistered(segment.registered == true)
        show(segment)
    }

    override fun onRegisterToggled(register: Boolean)
    {
        // A toggle before any segment has loaded does nothing.
        val segment = segment ?: return
        runWithView { showLoading() }
        if (register) registerInteractor.loadSenderGroupSegments(SenderGroupContract.InputSegment(segment))
        else unregisterInteractor.loadSegment(SegmentContract.SegmentInput(segment))
        // The same register flag picks both the input and the interactor, so the interactor
        // launched is always the one that got the input.
        launchInteractor(if (register) registerInteractor else unregisterInteractor)
    }

    private fun registered(registered: Boolean) = runWithView {
        // Updates the stored copy, so a later error restores the last confirmed state.
        segment = segment?.copy(registered = registered)
        hideLoading()
        showRegistered(registered)
    }

    override fun onSenderGroupSegmentsChanged(isSubscribed: Boolean, segmentId: Long) = registered(isSubscribed)

    // A finished removal counts as unregistered.
    override fun onSegmentFinished() = registered(false)

    override fun onSenderGroupError(error: ViewError) = onRegisterError(error)

    override fun onSegmentError(error: ViewError) = onRegisterError(error)

    private fun onRegisterError(error: ViewError)
    {
        // Example: the stored flag is true, the user turns the switch off and the removal fails,
        // so the switch is set back on and the error is shown.
        registered(segment?.registered == true)
        runWithView { showError(error) }
    }

    override fun onSenderGroupFinished() {}

    override fun onSenderGroupLoaded(senderServiceId: String) {}

    override fun onSegmentChanged(segmentId: Long, subscribed: Boolean) {}

    // Redraws the content or empty state from the given segment without replacing the stored one.
    override fun onSegmentChanged(segment: Segment) = runWithView { show(segment) }

    private fun SegmentDetailView.show(segment: Segment)
    {
        // Null and empty categories both lead to the empty state.
        if (segment.categories.isNullOrEmpty()) showEmpty()
        else
        {
            showContent()
            showSegment(segment)
        }
    }

    override fun onError(error: ViewError) = runWithView {
        hideLoading()
        // The no-argument showError is the screen's retry state, unlike the error message shown
        // after a failed toggle.
        showError()
    }

    override fun onClose() {}

    // Disables the content while loading; onSegmentLoaded enables it again.
    private fun load()
    {
        runWithView {
            showLoading()
            setEnabled(false)
        }
        segmentInteractor.setInput(SegmentDetailContract.SegmentDetailInput(segmentId))
        launchInteractor(segmentInteractor)
    }
}
