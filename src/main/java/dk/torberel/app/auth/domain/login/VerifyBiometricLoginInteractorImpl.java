package dk.torberel.app.auth.domain.login;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface VerifyBiometricLoginInteractorImpl {
}
