package app.security.android.crypto.callback;

import app.crypto.fingerprint.events.FingerprintEvent;

/**
 * Receives the outcome of a fingerprint reading
 */
public interface FingerprintCallback {

    void onEvent(FingerprintEvent event);
}
