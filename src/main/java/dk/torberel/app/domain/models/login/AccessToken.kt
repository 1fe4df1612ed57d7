package dk.torberel.app.domain.models.login

/**
 * An OAuth token as the token server sends it; both parts go into the Authorization header.
 */
data class AccessToken(
    val access_token: String? = null,
    val token_type: String? = null
)
