/*
 * Finds or creates an AES-256 GCM key in the Android keystore under a hashed alias that depends on
 * defer. initialize() must succeed before getKey(). createCipher() returns a new, uninitialized
 * AES/GCM/NoPadding cipher, and the caller initializes it with getKey().
 */
package app.crypto.keys;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.crypto.error.CryptoException;
import app.security.android.crypto.util.KeyNameResolver;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/*
This key provider keeps an AES key in the Android keystore (API 23 and up). With defer set, the
key can only be used after the user has authenticated, so its use waits for that.
*/
public class KeystoreKeyProvider implements KeyProvider {

    /**
     * The same provider name is used for both the KeyStore and the KeyGenerator lookups, so the
     * key is created and read in one store.
     */
    private static final String KEY_STORE = "AndroidKeyStore";

    private final boolean defer;
    /**
     * Stays null until initialize() succeeds, and getKey() throws Uninitiated until then.
     */
    private Key key;

    public KeystoreKeyProvider(boolean defer) {
        this.defer = defer;
    }

    @Override
    public void initialize() throws CryptoException {
        try {
            // With two aliases, the key that needs authentication and the plain key exist side by
            // side with different settings.
            String alias = KeyNameResolver.resolve(defer ? "KS_AES_KEY_AUTH" : "KS_AES_KEY");
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);

            // The key is generated only once, so a changed spec has no effect on a key that
            // already exists under the alias.
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .setUserAuthenticationRequired(defer)
                        .build());
                keyGenerator.generateKey();
            }
            key = keyStore.getKey(alias, null);
        } catch (Exception e) {
            // Any failure is wrapped as Initiation, and key keeps its previous value.
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    @Override
    public Cipher createCipher() throws CryptoException {
        try {
            // Each call returns a new Cipher, so callers never share cipher state.
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    @Override
    public Key getKey() throws CryptoException {
        if (key == null)
            throw new CryptoException(CryptoException.ErrorType.Uninitiated);

        return key;
    }
}
