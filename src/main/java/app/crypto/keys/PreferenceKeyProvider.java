/*
 * Keeps a random AES-256 key in the default SharedPreferences, stored only in encrypted Base64
 * form, with SecureStore doing the encryption. initialize must be called first: it creates the
 * SecureStore and then loads the stored key or, on first use, generates and saves one. getKey
 * throws Uninitiated until that succeeds, and createCipher returns an AES/GCM/NoPadding cipher for
 * use with the key.
 */
package app.crypto.keys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import app.security.android.crypto.cipher.store.SecureStore;
import app.crypto.error.CryptoException;
import app.security.android.crypto.util.KeyNameResolver;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class PreferenceKeyProvider implements KeyProvider {

    private Context context;
    private SharedPreferences prefs;

    private SecretKeySpec key;
    private SecureStore secureStore;

    public PreferenceKeyProvider(Context context){
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void loadOrCreateKey() throws CryptoException {
        try {
            String prefKeyName = KeyNameResolver.resolve("SP_AES_KEY");
            String encryptedKeyBase64 = prefs.getString(prefKeyName, null);

            // No stored entry means first use: a fresh key is generated, encrypted, saved, and
            // kept in memory as plain bytes.
            if (encryptedKeyBase64 == null) {
                KeyGenerator keyGenerator = null;

                keyGenerator = KeyGenerator.getInstance("AES");
                keyGenerator.init(256);
                SecretKey secretKey = keyGenerator.generateKey();
                byte[] keyBytes = secretKey.getEncoded();

                byte[] encryptionBytes = secureStore.encrypt(keyBytes);
                encryptedKeyBase64 = Base64.encodeToString(encryptionBytes, Base64.NO_WRAP);

                // apply writes asynchronously, so the key is usable at once even though the write
                // to disk may not have finished.
                prefs.edit().putString(prefKeyName, encryptedKeyBase64).apply();

                key = new SecretKeySpec(keyBytes, "AES");
            } else {
                byte[] encryptionBytes = Base64.decode(encryptedKeyBase64, Base64.NO_WRAP);
                // If the stored value is corrupt or SecureStore cannot decrypt it, the exception
                // is wrapped below as Initiation and key keeps its previous value.
                byte[] keyBytes = secureStore.decrypt(encryptionBytes);

                key = new SecretKeySpec(keyBytes, "AES");
            }
        } catch (Exception e) {
            throw new CryptoException(CryptoException.ErrorType.Initiation, e);
        }
    }

    @Override
    public void initialize() throws CryptoException {
        secureStore = new SecureStore(context);
        loadOrCreateKey();
    }

    @Override
    public Cipher createCipher() throws CryptoException {
        try {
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
