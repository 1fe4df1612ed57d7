package dk.torberel.app.domain.interactors.mailbox;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SelectedMailboxUseCase {
}
