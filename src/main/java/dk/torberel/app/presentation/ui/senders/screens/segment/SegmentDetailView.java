/*
 * Calls a segment-detail presenter makes on its screen: loading and enabled state; error, empty or
 * content states; and the segment's title, description, data and registered switch.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.models.sender.Segment;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface SegmentDetailView extends ErrorDisplayView
{
    public void showLoading();

    public void hideLoading();

    public void setEnabled(boolean enabled);

    public void showError();

    public void showContent();

    public void showEmpty();

    public void showTitle(String title);

    public void showDescription(String description);

    public void showSegment(Segment segment);

    public void showRegistered(boolean registered);
}
