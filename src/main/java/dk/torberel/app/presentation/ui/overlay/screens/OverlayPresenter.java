package dk.torberel.app.presentation.ui.overlay.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface OverlayPresenter {
}
