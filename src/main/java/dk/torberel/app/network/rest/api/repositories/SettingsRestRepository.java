package dk.torberel.app.network.rest.api.repositories;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SettingsRestRepository {
}
