package dk.torberel.app.di2;

import kotlinx.coroutines.f1;
import kotlinx.coroutines.g0;
import kotlinx.coroutines.u0;

import dk.torberel.app.util.AppDispatchers;

public final class CoroutineModule {
    /**
     * Reads the static f1.g field on every call instead of building a new object.
     */
    public final g0 provideMainDispatcher() { return f1.g; }

    /**
     * A new AppDispatchers on each call. The u0 values go in as b, c, a by position, so reordering
     * changes their roles.
     */
    public final AppDispatchers provideDispatchers() { return new AppDispatchers(u0.b(), u0.c(), u0.a()); }
}
