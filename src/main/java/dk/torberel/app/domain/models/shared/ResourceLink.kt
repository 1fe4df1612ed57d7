package dk.torberel.app.domain.models.shared

/**
 * A link from the app's resource list, picked by its type (e.g. "feedbackPlus").
 */
data class ResourceLink(
    val type: String? = null,
    val link: Link? = null
)
