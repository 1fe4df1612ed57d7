/*
 * Presenter contract for the categories view, with a single call that asks for the categories.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface CategoriesPresenterContract extends BasePresenter<CategoriesViewContract>
{
    void onCategoriesRequested();
}
