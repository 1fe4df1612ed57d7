package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Builds a DeleteFolderInteractorImpl from the viewProvider value, passed as appScope, and a
 * FolderRepository.
 */
public final class FolderDeletePresenterFactory implements dagger.internal.Factory<DeleteFolderInteractorImpl> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;
    private final javax.inject.Provider<h.a.a.a.a.a> viewProvider;

    public FolderDeletePresenterFactory(javax.inject.Provider<h.a.a.a.a.a> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderDeletePresenterFactory create(javax.inject.Provider<h.a.a.a.a.a> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderDeletePresenterFactory(viewProvider, repositoryProvider);
    }

    public static DeleteFolderInteractorImpl newInstance(h.a.a.a.a.a appScope, FolderRepository folderRepository) {
        return new DeleteFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public DeleteFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
