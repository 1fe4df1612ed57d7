/*
 * Local settings model holding only the id of this device.
 */
package dk.torberel.app.domain.models.local

data class Settings(val deviceId: String)
