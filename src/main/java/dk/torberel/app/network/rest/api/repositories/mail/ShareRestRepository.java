package dk.torberel.app.network.rest.api.repositories.mail;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ShareRestRepository {
}
