package dk.torberel.app.notifications.push;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PushTokenManager {
}
