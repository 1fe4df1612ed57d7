package dk.torberel.app.presentation.ui.mail.message.screens.embedded

/**
 * A component of the message screen that the screen's own actions reach: retry after an error,
 * and the reply and sign actions of the screen's menu. A component takes only the calls it has.
 */
interface EmbeddedScreen
{
    fun onRetry() {}

    fun triggerReply() {}

    fun triggerSign() {}
}
