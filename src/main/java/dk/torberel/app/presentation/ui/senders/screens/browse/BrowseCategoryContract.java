package dk.torberel.app.presentation.ui.senders.screens.browse;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface BrowseCategoryContract {
}
