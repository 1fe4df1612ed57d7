/*
 * Suspending reads of sender categories: a list that takes a refresh flag, and a single category
 * looked up by a long id.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.SenderCategory;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SenderCategoryRepository
{
    Object getSenderCategories(boolean refresh, Continuation<? super List<SenderCategory>> continuation);
    Object getSenderCategory(long id, Continuation<? super SenderCategory> continuation);
}
