package dk.torberel.app.services.app;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PushService {
}
