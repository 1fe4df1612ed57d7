package dk.torberel.app.domain.state;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MessageState {
}
