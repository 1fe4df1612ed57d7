package dk.torberel.app.mail.domain.interactors.mailbox;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface OpenMessageInteractorImpl {
}
