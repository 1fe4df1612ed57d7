package dk.torberel.app.presentation.ui.profile.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PrivacyContract {
}
