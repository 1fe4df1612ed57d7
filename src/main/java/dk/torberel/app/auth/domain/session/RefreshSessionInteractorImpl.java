package dk.torberel.app.auth.domain.session;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface RefreshSessionInteractorImpl {
}
