package dk.torberel.app.domain.models.login

import java.util.Date

/**
 * A user who shares folders with the current user. A share counts while its status is "Accepted"
 * and it has not expired; no expiry date means it never expires.
 */
data class SharedUser(
    val id: Int = 0,
    val userId: Int = 0,
    val name: String? = null,
    val status: String? = null,
    val expiryDate: Date? = null
)
