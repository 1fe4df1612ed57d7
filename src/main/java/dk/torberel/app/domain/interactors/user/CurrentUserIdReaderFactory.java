/*
 * Builds CurrentUserIdReader objects for dependency injection under the Dagger Factory contract.
 * The factory keeps only a Provider of AppStateManager. Each get() call asks that provider for a
 * manager and passes it to newInstance, which constructs a fresh reader, so no reader is cached
 * here.
 */
package dk.torberel.app.domain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class CurrentUserIdReaderFactory implements Factory<CurrentUserIdReader> {
    private final Provider<AppStateManager> appStateManagerProvider;

    public CurrentUserIdReaderFactory(Provider<AppStateManager> appStateManagerProvider) {
        this.appStateManagerProvider = appStateManagerProvider;
    }

    public static CurrentUserIdReaderFactory create(Provider<AppStateManager> appStateManagerProvider) {
        return new CurrentUserIdReaderFactory(appStateManagerProvider);
    }

    public static CurrentUserIdReader newInstance(AppStateManager appStateManager) {
        return new CurrentUserIdReader(appStateManager);
    }

    @Override
    public CurrentUserIdReader get() {
        return newInstance(appStateManagerProvider.get());
    }
}
