package dk.torberel.app.presentation.ui.debug.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface DebugUsersComponentContract {
}
