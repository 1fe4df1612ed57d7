/*
 * Declares an interactor that loads a list of NotificationOverviewItem entries. The callback is
 * passed straight to loadOverview instead of being registered beforehand, and failures arrive as a
 * ViewError.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationOverviewItem;
import lib.arch.core.domain.interactor.Interactor;

import java.util.List;

public interface OverviewInteractor extends Interactor
{
    void loadOverview(final OverviewCallback callback);

    interface OverviewCallback
    {
        void onOverviewLoaded(final List<NotificationOverviewItem> data);

        void onError(final ViewError error);
    }
}
