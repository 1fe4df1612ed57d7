package dk.torberel.app.network.auth;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface TokenManager {
}
