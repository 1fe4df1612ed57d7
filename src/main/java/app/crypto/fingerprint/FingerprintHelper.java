/*
 * Builds, once per process, an AES/CBC/PKCS7 cipher bound to an Android Keystore key that requires
 * user authentication, and wraps it in a FingerprintManager.CryptoObject for a fingerprint prompt.
 * The constructor runs its setup steps in a fixed order: create the key, obtain the cipher,
 * initialize the cipher for encryption with the stored key, then wrap it. Any failure along the
 * way surfaces as an Initiation CryptoException. The instance is shared through a synchronized
 * getInstance, and checkAvailability reports whether that setup succeeds.
 */
package app.crypto.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.crypto.error.CryptoException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * A class to prepare a fingerprint reader and Android keystore
 */
public class FingerprintHelper {

    /**
     * Set only after a construction succeeds, so a failed attempt leaves it null and the next
     * getInstance call retries the full setup.
     */
    private static FingerprintHelper instance;

    private String keyAlias = "LockSmithFingerprintKey";

    private Cipher cipher;
    private KeyStore keyStore;
    private FingerprintManager.CryptoObject cryptoObject;

    /**
     * createKey assigns keyStore, which loadKey reads, and initCipher assigns cipher, which
     * loadKey initializes; reordering these calls would hit a null field.
     */
    FingerprintHelper() throws CryptoException {
        try {
            createKey();
            initCipher();
            loadKey();

            createCryptoObject();
        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    private void loadKey() throws InvalidKeyException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, IOException, CertificateException {
        keyStore.load(null);
        SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);

        cipher.init(Cipher.ENCRYPT_MODE, key);
    }

    private void createCryptoObject() {
        cryptoObject = new FingerprintManager.CryptoObject(cipher);
    }

    private void createKey() throws InvalidAlgorithmParameterException, CertificateException, NoSuchAlgorithmException, IOException, KeyStoreException, NoSuchProviderException {
        keyStore = KeyStore.getInstance("AndroidKeyStore");

        keyStore.load(null);

        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

        // The alias is fixed, so every successful construction generates a key under the same
        // name; the transformation built in initCipher must match these CBC and PKCS7 settings.
        keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());

        keyGenerator.generateKey();
    }

    private void initCipher() throws NoSuchPaddingException, NoSuchAlgorithmException {
        cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
    }

    public static synchronized FingerprintHelper getInstance() throws CryptoException {
        if (instance == null) instance = new FingerprintHelper();
        return instance;
    }

    /**
     * Whether a fingerprint-bound key can be made and used on this device
     */
    public static Status checkAvailability() {
        // getInstance caches success, so after one OK every later call returns OK without
        // repeating setup, while an UNAVAILABLE result leads to a fresh attempt next time.
        try {
            getInstance();
            return Status.OK;
        } catch (CryptoException e) {
            return Status.UNAVAILABLE;
        }
    }

    public FingerprintBuilder createBuilder(Context context) {
        return new FingerprintBuilder(context);
    }

    public FingerprintManager.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public enum Status {
        OK,
        UNAVAILABLE
    }

}
