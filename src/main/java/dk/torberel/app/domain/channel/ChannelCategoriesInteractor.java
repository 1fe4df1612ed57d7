/*
 * Contract for loading channel categories, with results delivered to a Callback that can receive a
 * category list, a single category, or a ViewError.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.channel.ChannelCategoryResult;
import dk.torberel.app.domain.models.local.ViewError;

import java.util.List;

public interface ChannelCategoriesInteractor extends lib.arch.core.domain.interactor.Interactor {
    void loadChannelCategories(Callback callback);

    interface Callback {
        void onCategories(List<? extends ChannelCategoryResult> result);
        void onCategory(ChannelCategoryResult result);
        void onError(ViewError viewError);
    }
}
