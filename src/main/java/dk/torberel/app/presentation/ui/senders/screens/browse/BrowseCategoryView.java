package dk.torberel.app.presentation.ui.senders.screens.browse;

public interface BrowseCategoryView extends dk.taltaren.arch.presentation.base.BasePresenter<BrowseCategoryListView> {
    void showTitle(String text);

    /**
     * Selection is reported by id alone, not by a category object.
     */
    void onCategorySelected(long id);
}
