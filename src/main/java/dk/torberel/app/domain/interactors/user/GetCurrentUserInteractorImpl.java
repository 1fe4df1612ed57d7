package dk.torberel.app.domain.interactors.user;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetCurrentUserInteractorImpl {
}
