package dk.torberel.app.domain.notification;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface NotificationManager {
}
