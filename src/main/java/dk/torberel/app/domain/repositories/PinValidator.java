/*
 * Suspending check of a PIN string that completes with a Boolean result.
 */
package dk.torberel.app.domain.repositories;

import kotlin.coroutines.Continuation;

public interface PinValidator
{
    Object validate(String pin, Continuation<? super Boolean> continuation);
}
