/*
 * String-level encryption contract: initialize prepares it, encrypt turns cleartext into a cipher
 * string, and decrypt reverses that.
 */
package app.crypto.text;

import app.crypto.error.CryptoException;

public interface TextCipher {

    void initialize() throws CryptoException;

    String decrypt(String cipherText) throws CryptoException;

    String encrypt(String clearText) throws CryptoException;
}
