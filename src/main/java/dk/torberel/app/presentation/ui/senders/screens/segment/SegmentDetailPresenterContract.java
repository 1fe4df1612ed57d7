package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.models.sender.Segment;

/**
 * Callbacks for the segment detail screen, bound to a SegmentDetailView.
 */
public interface SegmentDetailPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<SegmentDetailView> {
    void onSegmentIdResolved(long segmentId);

    void onRetry();

    void onSegmentLoaded(Segment segment);

    void onSegmentChanged(Segment segment);

    void onClose();

    void onStart();

    /** The user's switch: registers to the segment, or unregisters from it. */
    void onRegisterToggled(boolean register);
}
