package dk.torberel.app.domain.repositories;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ConfigRepository {
}
