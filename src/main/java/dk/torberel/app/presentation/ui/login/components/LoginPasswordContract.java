package dk.torberel.app.presentation.ui.login.components;

/**
 * Presenter contract of the log-in form; the view it is attached to is LoginPasswordView.
 */
public interface LoginPasswordContract {
    void onViewCreated(LoginPasswordView view);

    /** Logs in with an ID number or e-mail address and its password. */
    void login(String identity, String password);

    /** Whether a user of this device has fingerprint log-in turned on. */
    boolean hasFingerprintLogin();

    /** The fingerprint matched: logs in with the login info stored for it. */
    void loginWithFingerprint();
}
