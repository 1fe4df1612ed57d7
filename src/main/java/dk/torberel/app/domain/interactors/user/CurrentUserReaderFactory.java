/*
 * Builds CurrentUserReader objects for Dagger through a single Provider of AppStateManager. create
 * only wraps the provider. get() fetches a manager from it on each call and hands it to
 * newInstance, which constructs a new reader. Callers already holding a manager can call
 * newInstance directly.
 */
package dk.torberel.app.domain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class CurrentUserReaderFactory implements Factory<CurrentUserReader> {
    private final Provider<AppStateManager> appStateManagerProvider;

    public CurrentUserReaderFactory(Provider<AppStateManager> appStateManagerProvider) {
        this.appStateManagerProvider = appStateManagerProvider;
    }

    public static CurrentUserReaderFactory create(Provider<AppStateManager> appStateManagerProvider) {
        return new CurrentUserReaderFactory(appStateManagerProvider);
    }

    public static CurrentUserReader newInstance(AppStateManager appStateManager) {
        return new CurrentUserReader(appStateManager);
    }

    @Override
    public CurrentUserReader get() {
        return newInstance(appStateManagerProvider.get());
    }
}
