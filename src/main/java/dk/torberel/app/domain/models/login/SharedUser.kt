package dk.torberel.app.domain.models.login

/**
 * A user who shares folders with the current user.
 */
data class SharedUser(
    val id: Int = 0,
    val userId: Int = 0,
    val name: String? = null
)
