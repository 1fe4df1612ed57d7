package dk.torberel.app.domain.models.protocol

/**
 * The error body the backend sends with a failed call.
 */
data class ServerError(
    val code: Int = 0,
    val description: Description? = null
) {
    data class Description(
        val title: String? = null,
        val text: String? = null
    )
}
