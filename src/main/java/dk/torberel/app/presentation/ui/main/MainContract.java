package dk.torberel.app.presentation.ui.main;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MainContract {
}
