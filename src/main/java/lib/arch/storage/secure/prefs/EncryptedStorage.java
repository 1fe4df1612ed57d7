/*
 * Wraps one named SharedPreferences file: putString runs each value through a TextCipherImpl
 * before writing it, and getString decrypts it back. Only values go through the cipher; keys are
 * written as given.
 */
package lib.arch.storage.secure.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.error.CryptoException;
import app.crypto.text.TextCipher;
import app.crypto.text.TextCipherImpl;

/**
 * Shared preferences whose values are stored encrypted with a keystore-held key.
 */
public class EncryptedStorage {

    private final SharedPreferences prefs;
    private final TextCipher cipher;

    public EncryptedStorage(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
        cipher = new TextCipherImpl(context, false);
    }

    public String getString(String key, String defaultValue) throws CryptoException {
        String cipherText = prefs.getString(key, null);
        // A missing key returns defaultValue without touching the cipher, so the default is never
        // decrypted; stored text that will not decrypt surfaces as CryptoException.
        return cipherText == null ? defaultValue : cipher.decrypt(cipherText);
    }

    public void putString(String key, String value) throws CryptoException {
        prefs.edit().putString(key, cipher.encrypt(value)).apply();
    }
}
