package dk.torberel.app.presentation.ui.login.components.mobileaccess;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MobileAccessContract {
}
