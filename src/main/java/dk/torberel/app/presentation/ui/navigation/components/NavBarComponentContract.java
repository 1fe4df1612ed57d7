package dk.torberel.app.presentation.ui.navigation.components;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface NavBarComponentContract {
}
