/*
 * Supplies DebugDnssecPresenter instances, which need no dependencies. create() returns one shared
 * factory instance. get() and newInstance build a new presenter on every call.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import dagger.internal.Factory;

public final class DnssecPresenterFactory implements Factory<DebugDnssecPresenter>
{
    @Override
    public DebugDnssecPresenter get()
    {
        return newInstance();
    }

    public static DnssecPresenterFactory create()
    {
        // Returns the holder's single instance, so every caller of create() gets the same factory
        // object.
        return SingletonHolder.INSTANCE;
    }

    public static DebugDnssecPresenter newInstance()
    {
        return new DebugDnssecPresenter();
    }

    /**
     * The JVM initialises this nested class on first access, so the shared factory is created
     * lazily and only once.
     */
    private static final class SingletonHolder
    {
        private static final DnssecPresenterFactory INSTANCE = new DnssecPresenterFactory();
    }
}
