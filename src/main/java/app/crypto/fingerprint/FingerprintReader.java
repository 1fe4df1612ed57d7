package app.crypto.fingerprint;

/**
 * A configured fingerprint reader
 */
public interface FingerprintReader {

    /**
     * Shows the fingerprint prompt and reports the outcome to the callback
     */
    void show();
}
