/*
 * Dagger factory that builds a CreateFolderInteractorImpl from an AppScope provider and a
 * FolderRepository provider. create simply wraps the two providers. get fetches one value from
 * each provider on every call and delegates to newInstance, so each call returns a new interactor.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

public final class FolderEditPresenterFactory implements dagger.internal.Factory<CreateFolderInteractorImpl> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider;

    public FolderEditPresenterFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderEditPresenterFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderEditPresenterFactory(viewProvider, repositoryProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand.
     */
    public static CreateFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new CreateFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public CreateFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
