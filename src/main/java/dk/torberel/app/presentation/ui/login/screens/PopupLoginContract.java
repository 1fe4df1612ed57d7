package dk.torberel.app.presentation.ui.login.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PopupLoginContract {
}
