/*
 * States of mobile access, from not activated through time penalty to blocked.
 */
package dk.torberel.app.domain.models.mobileaccess

enum class AccessType {
    NotActivated,
    Activated,
    TimePenalty,
    Blocked
}
