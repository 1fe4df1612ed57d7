package dk.torberel.app.presentation.ui.senders.components.categories;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface CategoriesComponentContract {
}
