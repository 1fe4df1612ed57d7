package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Builds a CreateFolderInteractorImpl. The value from viewProvider becomes its first constructor
 * argument, appScope.
 */
public final class FolderEditPresenterFactory implements dagger.internal.Factory<CreateFolderInteractorImpl> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;
    private final javax.inject.Provider<h.a.a.a.a.a> viewProvider;

    public FolderEditPresenterFactory(javax.inject.Provider<h.a.a.a.a.a> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderEditPresenterFactory create(javax.inject.Provider<h.a.a.a.a.a> viewProvider, javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderEditPresenterFactory(viewProvider, repositoryProvider);
    }

    public static CreateFolderInteractorImpl newInstance(h.a.a.a.a.a appScope, FolderRepository folderRepository) {
        return new CreateFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public CreateFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
