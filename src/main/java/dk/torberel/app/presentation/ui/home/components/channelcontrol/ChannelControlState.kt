package dk.torberel.app.presentation.ui.home.components.channelcontrol

/**
 * Whether the home screen's channel control is to be reloaded; set through the view controller.
 */
class ChannelControlState {
    companion object {
        var flag = false
    }
}
