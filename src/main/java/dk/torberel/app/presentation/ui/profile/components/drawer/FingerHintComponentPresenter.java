package dk.torberel.app.presentation.ui.profile.components.drawer;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FingerHintComponentPresenter {
}
