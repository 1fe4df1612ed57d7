/*
 * Declares key storage by alias, decryption and signing with a PrivateKey, public key encoding and
 * activation lookups by id; decrypt, deleteKey, reset and saveKey declare a checked Exception.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.local.DeviceActivation;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface CryptoManager {
    String decrypt(String data, PrivateKey privateKey) throws Exception;

    void deleteKey(String alias) throws Exception;

    String encodePublicKey(PublicKey publicKey);

    DeviceActivation getDeviceActivation(String id);

    boolean isActivated(String id);

    void reset() throws Exception;

    void saveKey(String alias) throws Exception;

    String sign(String data, PrivateKey privateKey);
}
