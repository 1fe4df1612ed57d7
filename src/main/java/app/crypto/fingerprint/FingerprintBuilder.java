package app.crypto.fingerprint;

import android.content.Context;

import app.security.android.crypto.callback.FingerprintCallback;

/**
 * The builder for preparing a fingerprint reader
 */
public class FingerprintBuilder {

    private FingerprintConfig config;

    /**
     * Initiates a new instance of the class
     *
     * @param context Application context required to initialize fingerprint reader
     */
    public FingerprintBuilder(Context context) {
        config = new FingerprintConfig(context);
    }

    /**
     * Returns the configured fingerprint reader
     *
     * @return The configured fingerprint reader
     */
    public FingerprintReader build() {
        return config;
    }

    /**
     * Set the cleartext value to encrypt
     *
     * @param value The cleartext value to encrypt
     * @return Current instance of the FingerprintBuilder
     */
    public FingerprintBuilder withValue(String value) {
        config.value = value;
        return this;
    }

    /**
     * Set the promt label for the fingerprint reader
     *
     * @param label Prompt label for the fingerprint reader
     * @return Current instance of the FingerprintBuilder
     */
    public FingerprintBuilder withLabel(String label) {
        config.label = label;
        return this;
    }

    /**
     * Set the callback that will receive results
     *
     * @param callback Callback that will receive results
     * @return Current instance of the FingerprintBuilder
     */
    public FingerprintBuilder withCallback(FingerprintCallback callback) {
        config.callback = callback;
        return this;
    }

    /**
     * Set the assigned tag for the operation
     *
     * @param tag Tag assigned to the operation
     * @return Current instance of the FingerprintBuilder
     */
    public FingerprintBuilder withTag(String tag) {
        config.tag = tag;
        return this;
    }


}
