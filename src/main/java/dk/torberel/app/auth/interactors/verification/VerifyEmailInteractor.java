package dk.torberel.app.auth.interactors.verification;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface VerifyEmailInteractor {
}
