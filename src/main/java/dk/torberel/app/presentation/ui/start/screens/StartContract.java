package dk.torberel.app.presentation.ui.start.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface StartContract {
}
