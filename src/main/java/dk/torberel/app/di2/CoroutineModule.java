package dk.torberel.app.di2;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import dk.torberel.app.util.AppDispatchers;

public final class CoroutineModule {
    /**
     * Reads the static GlobalScope.INSTANCE field on every call instead of building a new object.
     */
    public final CoroutineScope provideMainDispatcher() { return GlobalScope.INSTANCE; }

    /**
     * A new AppDispatchers on each call. IO, Main and Default go in by position, so reordering
     * changes their roles.
     */
    public final AppDispatchers provideDispatchers() { return new AppDispatchers(Dispatchers.getIO(), Dispatchers.getMain(), Dispatchers.getDefault()); }
}
