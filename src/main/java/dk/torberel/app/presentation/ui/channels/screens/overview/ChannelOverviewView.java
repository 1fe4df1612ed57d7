package dk.torberel.app.presentation.ui.channels.screens.overview;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Public interface of the presenter. It is specified as a variable for the view implementation.
 */
public interface ChannelOverviewView extends BasePresenter<Object> {
}
