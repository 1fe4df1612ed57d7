package dk.torberel.app.domain.interactors.senders;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface RegisterSenderInteractor {
}
