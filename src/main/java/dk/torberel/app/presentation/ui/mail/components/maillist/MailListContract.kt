package dk.torberel.app.presentation.ui.mail.components.maillist

/**
 * Whether the next mail list shown must be loaded from the server rather than the cache; set when
 * the screens' states are reset (after a log-out).
 */
class MailListContract {
    companion object {
        var flag = false
    }
}
