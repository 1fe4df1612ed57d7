package dk.torberel.app.domain.models.local

/**
 * An error as a view shows it. Title and message may be null, the view then falls back to the
 * generic texts. A hidden error, or one with showDialog off, opens no dialog.
 */
data class ViewError @JvmOverloads constructor(
    var title: String? = null,
    var message: String? = null,
    val showDialog: Boolean = true,
    val retryable: Boolean = false,
    val throwable: Throwable? = null,
    val apiError: Boolean = false,
    var shouldCloseView: Boolean = false,
    val hidden: Boolean = false
) {
    val shouldDisplay: Boolean
        get() = showDialog && !hidden
}
