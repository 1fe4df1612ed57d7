/*
 * Suspending fetch of a list of CollectionContainer items, taking a refresh flag.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.sender.CollectionContainer;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CollectionRepository
{
    Object getCollections(boolean refresh, Continuation<? super List<CollectionContainer>> continuation);
}
