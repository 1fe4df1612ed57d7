/*
 * Turns bytes into a String and back, and initialize() must succeed before encrypt or decrypt.
 */
package app.security.android.crypto.cipher.engine;

import app.crypto.error.CryptoException;

public interface CipherEngine {

    boolean isInitialized();

    void initialize() throws CryptoException;

    String encrypt(byte[] plainText) throws CryptoException;

    byte[] decrypt(String cipherText) throws CryptoException;
}
