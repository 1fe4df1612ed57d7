/*
 * Static helpers that put an AppConfig and a segment-detail presenter into a
 * SegmentDetailActivity's fields by plain assignment, so null is stored as given.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.config.AppConfig;

public final class SegmentDetailInjector {
    public static void injectTracker(SegmentDetailActivity activity, AppConfig tracker) {
        activity.config = tracker;
    }

    public static void injectPresenter(SegmentDetailActivity activity, SegmentDetailPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
