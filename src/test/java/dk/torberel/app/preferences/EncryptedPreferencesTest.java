/*
 * Checks that EncryptedPreferences stores a string in the TorberelEncryptedPreferences preferences
 * file in a form that is neither empty nor contains the plain password. It also checks that a new
 * EncryptedPreferences returns the original string, and returns the given default for a key that
 * was never saved.
 */
package dk.torberel.app.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import devices.keystore.SoftwareKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedPreferencesTest {

    @Test
    public void storedLoginInfoIsKeptEncryptedAndReadBack() throws Exception {
        // Installed first, so the software key store is in place before any EncryptedPreferences
        // is constructed or saves.
        SoftwareKeyStore.install();
        Context context = ApplicationProvider.getApplicationContext();
        String loginInfo = "{\"type\":\"SOCIAL_SECURITY\",\"username\":\"0101011234\",\"password\":\"pin-1234\"}";

        new EncryptedPreferences(context).saveString("LoginInfo", loginInfo);

        // The raw file is read with plain SharedPreferences, bypassing EncryptedPreferences, to
        // see what is actually written.
        String stored = context.getSharedPreferences("TorberelEncryptedPreferences", Context.MODE_PRIVATE)
                .getString("LoginInfo", "");
        // Passes only when the raw value is non-empty and lacks the password text. The other
        // fields of the JSON aren't checked.
        assertFalse(stored.isEmpty() || stored.contains("pin-1234"));
        EncryptedPreferences reopened = new EncryptedPreferences(context);
        // A new instance has to decrypt from storage, so this checks that the value round-trips
        // through the file and not only through memory.
        assertEquals(loginInfo, reopened.getString("LoginInfo", ""));
        assertEquals("", reopened.getString("Missing", ""));
    }
}
