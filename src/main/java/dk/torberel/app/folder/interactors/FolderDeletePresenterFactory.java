/*
 * Dagger factory producing a DeleteFolderInteractorImpl from an AppScope provider and a
 * FolderRepository provider. create only stores the providers. Each get call asks both providers
 * for a value and builds a new interactor through newInstance.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

public final class FolderDeletePresenterFactory implements dagger.internal.Factory<DeleteFolderInteractorImpl> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;
    private final javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider;

    /**
     * Parameters arrive scope first and repository second, the same order newInstance and the
     * interactor constructor use.
     */
    public FolderDeletePresenterFactory(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderDeletePresenterFactory create(javax.inject.Provider<lib.arch.core.domain.executor.AppScope> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderDeletePresenterFactory(viewProvider, repositoryProvider);
    }

    public static DeleteFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new DeleteFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public DeleteFolderInteractorImpl get() {
        // The providers are queried when get runs, not when the factory is built, so the binding's
        // scope decides whether successive interactors share one repository.
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
