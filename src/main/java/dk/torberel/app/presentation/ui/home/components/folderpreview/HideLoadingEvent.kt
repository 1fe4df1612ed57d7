package dk.torberel.app.presentation.ui.home.components.folderpreview

/** Posted on the EventBus once the folder preview's messages have loaded (or failed to load). */
class HideLoadingEvent
