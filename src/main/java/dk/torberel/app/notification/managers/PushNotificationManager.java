package dk.torberel.app.notification.managers;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PushNotificationManager {
}
