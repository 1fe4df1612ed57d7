/*
 * Finds or creates an RSA key pair under a hashed alias in the Android keystore and keeps its
 * private-key entry. encrypt uses the certificate's public key and decrypt uses the private key,
 * each with a new cipher per call. Failures in the constructor become CryptoException Initiation,
 * while encrypt and decrypt pass exceptions through unwrapped.
 */
package app.security.android.crypto.cipher.store;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import app.crypto.error.CryptoException;
import app.security.android.crypto.util.KeyNameResolver;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * Seals small secrets (such as an AES key) with an RSA key pair kept in the Android keystore,
 * for devices whose keystore holds no AES keys (before API 23).
 */
public class SecureStore {

    /**
     * Both directions must use the same transformation, and PKCS#1 padding caps the input at the
     * key size minus 11 bytes (245 bytes for a 2048-bit key).
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Set once in the constructor and shared by every encrypt and decrypt call.
     */
    private final KeyStore.PrivateKeyEntry entry;

    public SecureStore(Context context) throws CryptoException {
        try {
            String alias = KeyNameResolver.resolve("SS_RSA_KEY");
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // The pair is made only when the alias is missing, so an existing pair keeps its
            // original certificate dates.
            if (!keyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The generated self-signed certificate is valid from now until 30 years ahead.
                end.add(Calendar.YEAR, 30);

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=" + alias))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build());
                generator.generateKeyPair();
            }
            // If the entry is not a private-key entry, the failed cast is caught and reported as
            // Initiation.
            entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    /**
     * Throws any cipher exception as it is, so callers must handle it themselves.
     */
    public byte[] encrypt(byte[] clearBytes) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
        return cipher.doFinal(clearBytes);
    }

    /**
     * The input must have been produced by encrypt with this same key pair.
     */
    public byte[] decrypt(byte[] sealedBytes) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
        return cipher.doFinal(sealedBytes);
    }
}
