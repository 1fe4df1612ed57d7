package app.crypto.fingerprint.events;

/**
 * The outcomes a fingerprint reader reports: a match, a finger that did not match, the user
 * cancelling, and a sensor or key error
 */
public enum FingerprintEvent {
    SUCCESS,
    FAILED,
    CANCEL,
    ERROR
}
