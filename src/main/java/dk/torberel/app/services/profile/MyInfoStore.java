package dk.torberel.app.services.profile;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MyInfoStore {
}
