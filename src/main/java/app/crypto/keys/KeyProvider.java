/*
 * Key source contract: initialize prepares the key that getKey returns, and createCipher supplies
 * a matching Cipher.
 */
package app.crypto.keys;

import app.crypto.error.CryptoException;

import java.security.Key;

import javax.crypto.Cipher;

public interface KeyProvider {

    void initialize() throws CryptoException;

    Cipher createCipher() throws CryptoException;

    Key getKey() throws CryptoException;

}
