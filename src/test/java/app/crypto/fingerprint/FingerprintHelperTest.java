/*
 * Checks under Robolectric that a fingerprint prompt built by FingerprintHelper reports each
 * sensor outcome to its callback, in order. A software keystore is installed and availability must
 * be OK; the prompt is then shown on a set-up activity. The shadow fingerprint manager is made to
 * fail once and then succeed once.
 */
package app.crypto.fingerprint;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.crypto.fingerprint.events.FingerprintEvent;
import devices.keystore.SoftwareKeyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FingerprintHelperTest {

    @Test
    public void theReaderReportsAMismatchThenAMatch() throws Exception {
        SoftwareKeyStore.install();
        assertEquals(FingerprintHelper.Status.OK, FingerprintHelper.checkAvailability());

        Activity activity = Robolectric.setupActivity(Activity.class);
        List<FingerprintEvent> events = new ArrayList<>();
        FingerprintHelper.getInstance().createBuilder(activity)
                .withCallback(events::add)
                .withTag("title")
                .withValue("description")
                .withLabel("try again")
                .build().show();

        // The shadow is taken from the activity's own fingerprint service. One failed read and
        // then one successful read must reach the callback as exactly FAILED followed by SUCCESS.
        ShadowFingerprintManager sensor = Shadow.extract((FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.authenticationFails();
        sensor.authenticationSucceeds();
        assertEquals(List.of(FingerprintEvent.FAILED, FingerprintEvent.SUCCESS), events);
    }
}
