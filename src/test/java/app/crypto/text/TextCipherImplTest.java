/*
 * Robolectric tests of TextCipherImpl and CipherEngineImpl over a software keystore installed
 * before each test. Text must survive encryption and decryption across separate cipher instances,
 * and two encryptions of the same text must differ. Changed cipher text, or a keystore emptied of
 * its entries, must make decrypt fail with InvalidData. A deferred cipher must refuse use until
 * initialize. A key provider backed by preferences must let a second engine read what the first
 * one sealed.
 */
package app.crypto.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.security.KeyStore;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.crypto.error.CryptoException;
import app.crypto.keys.PreferenceKeyProvider;
import app.security.android.crypto.cipher.engine.CipherEngineImpl;
import devices.keystore.SoftwareKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextCipherImplTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void installKeyStore() {
        SoftwareKeyStore.install();
    }

    /**
     * Passes only when decrypt throws CryptoException of type InvalidData; a successful decrypt
     * fails the test, and any other error type fails the assertion.
     */
    private static void expectInvalidData(TextCipher cipher, String cipherText) {
        try {
            cipher.decrypt(cipherText);
            fail("decrypted with the wrong key or altered data");
        } catch (CryptoException e) {
            assertEquals(CryptoException.ErrorType.InvalidData, e.type);
        }
    }

    @Test
    public void aNewCipherDecryptsWhatAnotherEncryptedWithTheStoredKey() throws Exception {
        String sealed = new TextCipherImpl(context, false).encrypt("kodeord æøå");
        assertFalse(sealed.contains("kodeord"));
        // Equal plain text must not give equal cipher text, so encryption here is not
        // deterministic.
        assertFalse(sealed.equals(new TextCipherImpl(context, false).encrypt("kodeord æøå")));
        assertEquals("kodeord æøå", new TextCipherImpl(context, false).decrypt(sealed));
    }

    @Test
    public void anotherKeyOrAlteredDataIsRefused() throws Exception {
        String sealed = new TextCipherImpl(context, false).encrypt("secret");
        char[] altered = sealed.toCharArray();
        // Replaces the middle character: 'A' becomes 'B' and anything else becomes 'A', so the
        // text always changes. For a 10-character string, index 5 is the one replaced.
        altered[altered.length / 2] = altered[altered.length / 2] == 'A' ? 'B' : 'A';
        expectInvalidData(new TextCipherImpl(context, false), new String(altered));

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Deleting every alias empties the keystore, so the next cipher cannot use the key that
        // sealed the text.
        for (String alias : Collections.list(keyStore.aliases())) keyStore.deleteEntry(alias);
        expectInvalidData(new TextCipherImpl(context, false), sealed);
    }

    @Test
    public void deferredCipherRefusesUseBeforeInitialize() throws Exception {
        // Passing true defers setup: encrypt must throw Uninitiated until initialize has been
        // called, and after that a round trip works.
        TextCipherImpl cipher = new TextCipherImpl(context, true);
        try {
            cipher.encrypt("secret");
            fail();
        } catch (CryptoException e) {
            assertEquals(CryptoException.ErrorType.Uninitiated, e.type);
        }
        cipher.initialize();
        assertEquals("secret", cipher.decrypt(cipher.encrypt("secret")));
    }

    @Test
    public void theKeyKeptInPreferencesIsSealedAndReadBack() throws Exception {
        CipherEngineImpl first = new CipherEngineImpl(new PreferenceKeyProvider(context));
        first.initialize();
        String sealed = first.encrypt("secret".getBytes("UTF-8"));

        CipherEngineImpl second = new CipherEngineImpl(new PreferenceKeyProvider(context));
        second.initialize();
        assertEquals("secret", new String(second.decrypt(sealed), "UTF-8"));
    }
}
