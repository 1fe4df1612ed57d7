/*
 * Dagger factory that builds an EditFolderInteractorImpl from an AppScope and a FolderRepository,
 * each drawn from its own provider. create only wraps the providers. get pulls one value from each
 * and hands them to newInstance, so every call yields a new interactor.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

public final class FolderCreateFactory implements dagger.internal.Factory<EditFolderInteractorImpl> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider;

    public FolderCreateFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderCreateFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderCreateFactory(viewProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the interactor without providers,
     * taking the scope first and the repository second.
     */
    public static EditFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new EditFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public EditFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
