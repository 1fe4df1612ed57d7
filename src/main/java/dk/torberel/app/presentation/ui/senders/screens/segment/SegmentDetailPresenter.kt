package dk.torberel.app.presentation.ui.senders.screens.segment

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Segment
import dk.torberel.app.senders.interactors.SegmentDetailContract

/**
 * One segment, loaded by the id the screen resolves and loaded again on retry; a segment without
 * sender categories shows the empty state.
 */
class SegmentDetailPresenter(private val segmentInteractor: SegmentDetailContract)
    : BasePresenterImpl<SegmentDetailView>(), SegmentDetailPresenterContract, SegmentDetailContract.SegmentDetailOutput
{
    private var segmentId = 0L

    init
    {
        segmentInteractor.setOutput(this)
    }

    override fun onSegmentIdResolved(segmentId: Long)
    {
        this.segmentId = segmentId
        load()
    }

    override fun onRetry() = load()

    override fun onSegmentLoaded(segment: Segment) = runWithView {
        hideLoading()
        setEnabled(true)
        show(segment)
    }

    override fun onSegmentChanged(segment: Segment) = runWithView { show(segment) }

    private fun SegmentDetailView.show(segment: Segment)
    {
        if (segment.categories.isNullOrEmpty()) showEmpty()
        else
        {
            showContent()
            showSegment(segment)
        }
    }

    override fun onError(error: ViewError) = runWithView {
        hideLoading()
        showError()
    }

    override fun onClose() {}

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
