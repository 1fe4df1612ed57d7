/*
 * View for sender categories: it is given the list of categories to show and can display errors.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dk.torberel.app.domain.models.SenderCategory;

import java.util.List;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface CategoriesViewContract extends ErrorDisplayView
{
    void showCategories(List<SenderCategory> categories);
}
