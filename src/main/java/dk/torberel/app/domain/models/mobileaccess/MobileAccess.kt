/*
 * Mobile access reply; its status defaults to an AccessStatus with no type.
 */
package dk.torberel.app.domain.models.mobileaccess

data class MobileAccess(val status: AccessStatus = AccessStatus())
