/*
 * Wraps the mobile access type, which is null unless it is given.
 */
package dk.torberel.app.domain.models.mobileaccess

data class AccessStatus(val type: AccessType? = null)
