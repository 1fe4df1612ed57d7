package dk.torberel.app.presentation.ui.home.screens;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface HomeActivityPresenter {
}
