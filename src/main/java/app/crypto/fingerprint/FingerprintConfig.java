/*
 * Shows a fingerprint prompt dialog and starts a fingerprint authentication bound to a
 * CryptoObject, then turns each outcome into a FingerprintEvent for the callback. The package code
 * sets the fields before show(), and the listeners read them again when they fire. The cancel
 * button and the authentication share one CancellationSignal, so a user cancel stops the sensor
 * and keeps the error that follows from being reported.
 */
package app.crypto.fingerprint;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import app.crypto.error.CryptoException;
import app.crypto.fingerprint.events.FingerprintEvent;
import app.security.android.crypto.callback.FingerprintCallback;

import java.nio.charset.Charset;

/**
 * The settings of a fingerprint reading, and the reader that shows the prompt. A match unlocks
 * the keystore key, which then encrypts the value.
 */
class FingerprintConfig implements FingerprintReader {

    private final Context context;

    /**
     * value is both the dialog message and the text that is encrypted on a match, label replaces
     * the message after a finger that does not match, tag is the title, and callback may be null.
     */
    String value;
    String label;
    FingerprintCallback callback;
    String tag;

    FingerprintConfig(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        // If no CryptoObject can be built, only ERROR is reported and no dialog appears.
        FingerprintManager.CryptoObject cryptoObject;
        try {
            cryptoObject = new FingerprintHelper().getCryptoObject();
        } catch (CryptoException e) {
            report(FingerprintEvent.ERROR);
            return;
        }

        final CancellationSignal cancellationSignal = new CancellationSignal();
        // Because the dialog is not cancelable, back and outside taps do nothing, so only the
        // button or an authentication result closes it.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(tag)
                .setMessage(value)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    // The signal is cancelled before reporting, so the error the system then sends
                    // for this cancel already sees isCanceled() as true.
                    cancellationSignal.cancel();
                    report(FingerprintEvent.CANCEL);
                })
                .show();

        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        manager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The dialog is dismissed before the crypto work, so it closes even if doFinal
                // throws.
                dialog.dismiss();
                try {
                    // String.valueOf turns a null value into the text "null" rather than throwing,
                    // and any exception from the cipher becomes ERROR.
                    result.getCryptoObject().getCipher().doFinal(String.valueOf(value).getBytes(Charset.forName("UTF-8")));
                    report(FingerprintEvent.SUCCESS);
                } catch (Exception e) {
                    report(FingerprintEvent.ERROR);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A non-matching finger does not end the session, so FAILED can be reported many
                // times before another outcome.
                dialog.setMessage(label);
                report(FingerprintEvent.FAILED);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // After a user cancel, CANCEL has already been sent, so the matching error is
                // dropped.
                if (cancellationSignal.isCanceled()) return;
                dialog.dismiss();
                report(FingerprintEvent.ERROR);
            }
        }, null);
    }

    /**
     * With no callback set, events are silently dropped.
     */
    private void report(FingerprintEvent event) {
        if (callback != null) callback.onEvent(event);
    }
}
