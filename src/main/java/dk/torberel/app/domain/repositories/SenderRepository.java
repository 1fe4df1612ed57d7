/*
 * Suspending sender lookups: a list with a refresh flag and a nullable idCaller, a single sender
 * by long id, and a search by name.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.sender.Sender;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SenderRepository
{
    Object getSenders(boolean refresh, Integer idCaller, Continuation<? super List<Sender>> continuation);
    Object getSender(long id, Continuation<? super Sender> continuation);
    Object getSendersByName(String name, Continuation<? super List<Sender>> continuation);
}
