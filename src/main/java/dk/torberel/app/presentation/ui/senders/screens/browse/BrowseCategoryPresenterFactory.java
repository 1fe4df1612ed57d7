/*
 * Builds BrowseCategoryPresenter instances for dependency injection from an AppStateManager and a
 * SenderInteractor. The create method only stores the providers. The get method resolves both
 * providers on each call and returns a fresh presenter. The newBrowseCategoryPresenter method
 * skips the providers for callers that already hold resolved values.
 */
package dk.torberel.app.presentation.ui.senders.screens.browse;

import dk.torberel.app.domain.sender.SenderInteractor;
import dk.torberel.app.domain.state.AppStateManager;

public final class BrowseCategoryPresenterFactory implements dagger.internal.Factory<BrowseCategoryPresenter> {
    private final javax.inject.Provider<AppStateManager> senderRepositoryProvider;

    private final javax.inject.Provider<SenderInteractor> categoryRepositoryProvider;

    public BrowseCategoryPresenterFactory(javax.inject.Provider<AppStateManager> senderRepositoryProvider,
            javax.inject.Provider<SenderInteractor> categoryRepositoryProvider) {
        this.senderRepositoryProvider = senderRepositoryProvider;
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }

    public static BrowseCategoryPresenterFactory create(javax.inject.Provider<AppStateManager> senderRepositoryProvider,
            javax.inject.Provider<SenderInteractor> categoryRepositoryProvider) {
        return new BrowseCategoryPresenterFactory(senderRepositoryProvider,
                categoryRepositoryProvider);
    }

    public static BrowseCategoryPresenter newBrowseCategoryPresenter(AppStateManager senderRepository,
            SenderInteractor categoryRepository) {
        return new BrowseCategoryPresenter(senderRepository, categoryRepository);
    }

    @Override
    public BrowseCategoryPresenter get() {
        // Argument order must follow the presenter constructor: the AppStateManager goes first and
        // the SenderInteractor second, whatever the provider fields are called.
        return new BrowseCategoryPresenter(senderRepositoryProvider.get(),
                categoryRepositoryProvider.get());
    }
}
