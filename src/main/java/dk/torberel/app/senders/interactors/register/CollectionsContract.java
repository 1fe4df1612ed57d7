/*
 * Declares an interactor that loads collections; the callback passed to loadCollections has one
 * method for a list of CollectionContainer and one for a ViewError.
 */
package dk.torberel.app.senders.interactors.register;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.sender.CollectionContainer;

import java.util.List;

public interface CollectionsContract extends lib.arch.core.domain.interactor.Interactor {

    void loadCollections(CollectionsCallback callback);

    interface CollectionsCallback {

        void onCollectionsLoaded(List<CollectionContainer> collectionContainers);

        void onCollectionsError(ViewError error);
    }
}
