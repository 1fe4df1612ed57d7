/*
 * Presenter operations for channel control: loading and refreshing channels and enabling or
 * disabling the control.
 */
package dk.torberel.app.presentation.ui.home.components.channelcontrol;

public interface ChannelControlPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<ChannelControlView>
{
    void loadChannels();

    void refreshChannels();

    void setControlEnabled(boolean isEnabled);
}
