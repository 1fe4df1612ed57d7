package dk.torberel.app.presentation.ui.profile.components.main;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ProfileInfoComponentContract {
}
