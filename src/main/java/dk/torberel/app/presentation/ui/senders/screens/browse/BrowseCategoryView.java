package dk.torberel.app.presentation.ui.senders.screens.browse;

public interface BrowseCategoryView extends dk.taltaren.arch.presentation.base.BasePresenter<BrowseCategoryListView> {
    void showTitle(String text);

    /**
     * Selection is reported by id alone, not by a category object.
     */
    void onCategorySelected(long id);

    /** The senders whose name holds the text, searched on the server; an empty text gives the user's own. */
    void onSearch(String text);
}
