/*
 * Wraps a new CoroutineScope on the IO dispatcher in AppScopeImpl, so each call creates a separate
 * scope.
 */
package dk.torberel.app.di2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.executor.AppScopeImpl;

public final class ScopeModule {

    public final AppScope provideScope() {
        return new AppScopeImpl(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }
}
