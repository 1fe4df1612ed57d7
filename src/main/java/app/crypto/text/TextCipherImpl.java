/*
 * Adapts a CipherEngine to strings by converting text to and from UTF-8 bytes around its encrypt
 * and decrypt. The key source depends on the platform: KeystoreKeyProvider on Android 6.0 (API 23)
 * and later, otherwise PreferenceKeyProvider. With defer false, the first encrypt or decrypt
 * initializes the engine on demand; with defer true, the caller must call initialize, and the flag
 * is also passed to KeystoreKeyProvider.
 */
package app.crypto.text;

import android.content.Context;
import android.os.Build;

import app.security.android.crypto.cipher.engine.CipherEngine;
import app.security.android.crypto.cipher.engine.CipherEngineImpl;
import app.crypto.keys.KeyProvider;
import app.crypto.keys.KeystoreKeyProvider;
import app.crypto.keys.PreferenceKeyProvider;
import app.crypto.error.CryptoException;

import java.nio.charset.Charset;

public class TextCipherImpl implements TextCipher {
    private Charset charset = Charset.forName("UTF-8");
    private CipherEngine cipher;
    private boolean deferInit;

    public TextCipherImpl(Context context, boolean defer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyProvider keyProvider = new KeystoreKeyProvider(defer);
            cipher = new CipherEngineImpl(keyProvider);
        } else {
            KeyProvider keyProvider = new PreferenceKeyProvider(context);
            cipher = new CipherEngineImpl(keyProvider);
        }

        deferInit = defer;
    }

    private CipherEngine ensureReady() throws CryptoException {
        if (cipher == null)
            throw new CryptoException(CryptoException.ErrorType.Uninitiated);

        // In deferred mode no initialization happens here, so how an engine used before initialize
        // behaves is left to the engine.
        if(!deferInit)
            if(!cipher.isInitialized()) cipher.initialize();

        return cipher;
    }

    @Override
    public void initialize() throws CryptoException {
        cipher.initialize();
    }

    @Override
    public String decrypt(String cipherText) throws CryptoException {
        byte[] clearText = ensureReady().decrypt(cipherText);
        return new String(clearText, charset);
    }

    @Override
    public String encrypt(String clearText) throws CryptoException {
        byte[] plainText = clearText.getBytes(charset);
        return ensureReady().encrypt(plainText);
    }
}
