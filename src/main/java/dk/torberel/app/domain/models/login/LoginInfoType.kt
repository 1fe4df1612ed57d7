/*
 * Kinds of identity a LoginInfo holds: e-mail or social security number.
 */
package dk.torberel.app.domain.models.login

enum class LoginInfoType {
    EMAIL,
    SOCIAL_SECURITY
}
