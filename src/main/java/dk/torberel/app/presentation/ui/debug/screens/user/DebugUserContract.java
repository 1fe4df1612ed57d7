package dk.torberel.app.presentation.ui.debug.screens.user;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface DebugUserContract {
}
