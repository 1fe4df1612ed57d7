package dk.torberel.app.senders.data.interactors;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface RegisterInteractorImpl {
}
