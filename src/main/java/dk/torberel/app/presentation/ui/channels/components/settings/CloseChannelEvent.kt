package dk.torberel.app.presentation.ui.channels.components.settings

/** Posted on the EventBus to close the open channel's screen. */
class CloseChannelEvent
