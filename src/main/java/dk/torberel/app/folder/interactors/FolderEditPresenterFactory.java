package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Builds a CreateFolderInteractorImpl. The value from viewProvider becomes its first constructor
 * argument, appScope.
 */
public final class FolderEditPresenterFactory implements g.a.b<CreateFolderInteractorImpl> {
    private final i.a.a<FolderRepository> repositoryProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider;

    public FolderEditPresenterFactory(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderEditPresenterFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        return new FolderEditPresenterFactory(viewProvider, repositoryProvider);
    }

    public static CreateFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new CreateFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public CreateFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
