package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface SettingsSecurityContract {
}
