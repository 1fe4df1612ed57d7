package dk.torberel.app.domain.models.login

/**
 * Body of the device activation: the device and the public key it signs with.
 */
data class ActivationDevice(
    val deviceId: String,
    val model: String,
    val platform: String,
    val key: String?
)
