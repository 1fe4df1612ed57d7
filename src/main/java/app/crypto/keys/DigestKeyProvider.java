/*
 * Derives a symmetric key from a password: initialize hashes the password's UTF-8 bytes with
 * SHA-256 and uses the 32-byte digest directly as an AES key, so the same password always yields
 * the same key. getKey fails with Uninitiated until initialize has succeeded, while createCipher
 * works independently and returns an AES/CBC/PKCS5Padding cipher.
 */
package app.crypto.keys;

import app.crypto.error.CryptoException;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DigestKeyProvider implements KeyProvider {
    private Charset charset = Charset.forName("UTF-8");

    private String algorithm = "AES";
    private String digestAlgorithm = "SHA-256";
    private String transformation = "AES/CBC/PKCS5Padding";
    private String password;

    private SecretKeySpec key;

    /*
    This key provider uses a password and a SHA-256 cryptographic hashing function to derive an AES key

    @password The password to use for encryption/decryption
    */
    public DigestKeyProvider(String password) {
        this.password = password;
    }

    @Override
    public void initialize() throws CryptoException {
        MessageDigest sha = null;
        try {
            sha = MessageDigest.getInstance(digestAlgorithm);
            // A null password throws here and is rethrown as an Initiation error, leaving key
            // unset.
            sha.update(password.getBytes(charset));
            byte[] keyBytes = sha.digest();

            key = new SecretKeySpec(keyBytes, algorithm);

        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    @Override
    public Cipher createCipher() throws CryptoException {
        try {
            // Each call returns a new cipher that is not yet initialized; the caller must init it
            // with the key from getKey.
            return Cipher.getInstance(transformation);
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
