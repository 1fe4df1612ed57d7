package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Builds a DeleteFolderInteractorImpl from the viewProvider value, passed as appScope, and a
 * FolderRepository.
 */
public final class FolderDeletePresenterFactory implements g.a.b<DeleteFolderInteractorImpl> {
    private final i.a.a<FolderRepository> repositoryProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider;

    public FolderDeletePresenterFactory(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderDeletePresenterFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        return new FolderDeletePresenterFactory(viewProvider, repositoryProvider);
    }

    public static DeleteFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new DeleteFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public DeleteFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
