package dk.torberel.app.presentation.ui.login.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface EnableTouchIdContract {
}
