package dk.torberel.app;

import dk.torberel.app.initializers.AppInitializers;

/**
 * Sets App's injected members; the graph calls it from inject(App).
 */
public final class AppMembersInjector {
    public static void injectInitializers(App instance, AppInitializers appInitializers) {
        instance.appInitializers = appInitializers;
    }
}
