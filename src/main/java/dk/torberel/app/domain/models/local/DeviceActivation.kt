package dk.torberel.app.domain.models.local

import java.security.PrivateKey
import java.security.PublicKey

/**
 * The key pair a device was activated with, for one user.
 */
data class DeviceActivation(
    val publicKey: PublicKey,
    val privateKey: PrivateKey,
    val deviceId: String,
    val userId: String
)
