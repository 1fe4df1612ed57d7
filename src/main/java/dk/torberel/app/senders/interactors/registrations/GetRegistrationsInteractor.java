package dk.torberel.app.senders.interactors.registrations;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetRegistrationsInteractor {
}
