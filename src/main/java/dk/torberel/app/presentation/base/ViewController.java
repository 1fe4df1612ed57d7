package dk.torberel.app.presentation.base;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ViewController {
}
