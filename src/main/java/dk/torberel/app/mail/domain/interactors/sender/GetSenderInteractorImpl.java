package dk.torberel.app.mail.domain.interactors.sender;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetSenderInteractorImpl {
}
