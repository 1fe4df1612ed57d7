package dk.torberel.app.domain.interactors.mail;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetMessagesInteractor {
}
