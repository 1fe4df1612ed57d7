package dk.torberel.app.domain.interactors;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EnableFingerprintInteractorImpl {
}
