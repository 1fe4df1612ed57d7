package dk.torberel.app.presentation.ui.home.components.channelcontrol

/** Posted on the EventBus once the channel control has loaded (or failed to load) the channels. */
class ChannelsChangedEvent
