package dk.torberel.app.config.environment;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EnvironmentConfig {
}
