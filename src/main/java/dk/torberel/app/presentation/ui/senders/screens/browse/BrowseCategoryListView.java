/*
 * View contract for browsing senders that displays a sender list and inherits error and progress
 * display.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ErrorDisplayView;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface BrowseCategoryListView extends ErrorDisplayView, ProgressView {
    void showSenders(List<Sender> senders);
}
