package dk.torberel.app.profile.interactors;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SetMobileAccessPasswordInteractorImpl {
}
