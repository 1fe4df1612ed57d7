/*
 * Wraps a KeyProvider and blocks encrypt and decrypt until initialize() has succeeded. Each call
 * builds its own cipher. encrypt lets the cipher pick the IV and stores its length as a one-byte
 * prefix, and decrypt reads that layout back. A keystore refusal for missing authentication
 * becomes Unauthenticated, and other failures become EncryptionError or InvalidData.
 */
package app.security.android.crypto.cipher.engine;

import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import app.crypto.error.CryptoException;
import app.crypto.keys.KeyProvider;

import java.nio.ByteBuffer;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts with the cipher and key of a KeyProvider. The output is Base64 of
 * [IV length][IV][cipher text]; the IV is the one the cipher picked.
 */
public class CipherEngineImpl implements CipherEngine {

    private final KeyProvider keyProvider;
    /**
     * Set only after keyProvider.initialize() returns without throwing, and never reset.
     */
    private boolean initialized;

    public CipherEngineImpl(KeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void initialize() throws CryptoException {
        keyProvider.initialize();
        initialized = true;
    }

    @Override
    public String encrypt(byte[] plainText) throws CryptoException {
        ensureInitialized();
        try {
            Cipher cipher = keyProvider.createCipher();
            cipher.init(Cipher.ENCRYPT_MODE, keyProvider.getKey());
            // The cipher was initialized without parameters, so it generated this IV itself.
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(plainText);

            // For example, a 12-byte IV and a 21-byte sealed array give a 1 + 12 + 21 = 34-byte
            // buffer.
            ByteBuffer out = ByteBuffer.allocate(1 + iv.length + sealed.length);
            // The length is written as one signed byte, so this layout holds IVs of at most 127
            // bytes.
            out.put((byte) iv.length).put(iv).put(sealed);
            // NO_WRAP yields a single line without newlines, and decrypt decodes with the same
            // flag.
            return Base64.encodeToString(out.array(), Base64.NO_WRAP);
        } catch (UserNotAuthenticatedException e) {
            throw new CryptoException(CryptoException.ErrorType.Unauthenticated, e);
        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.EncryptionError, e);
        }
    }

    @Override
    public byte[] decrypt(String cipherText) throws CryptoException {
        ensureInitialized();
        try {
            ByteBuffer in = ByteBuffer.wrap(Base64.decode(cipherText, Base64.NO_WRAP));
            // The first byte gives the IV length; for example, 12 means the next 12 bytes are the
            // IV and everything after them is sealed.
            byte[] iv = new byte[in.get()];
            in.get(iv);
            byte[] sealed = new byte[in.remaining()];
            in.get(sealed);

            Cipher cipher = keyProvider.createCipher();
            // GCM needs the tag length (128 bits) together with the IV, while other modes take
            // only an IvParameterSpec.
            AlgorithmParameterSpec params = cipher.getAlgorithm().contains("GCM")
                    ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, keyProvider.getKey(), params);
            return cipher.doFinal(sealed);
        } catch (UserNotAuthenticatedException e) {
            throw new CryptoException(CryptoException.ErrorType.Unauthenticated, e);
        } catch (Exception e) {
            // A bad Base64 string, a truncated layout, a wrong key or a failed GCM tag check all
            // end up as InvalidData.
            throw new CryptoException(CryptoException.ErrorType.InvalidData, e);
        }
    }

    private void ensureInitialized() throws CryptoException {
        if (!initialized)
            throw new CryptoException(CryptoException.ErrorType.Uninitiated);
    }
}
