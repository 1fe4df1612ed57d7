package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

/**
 * Builds an EditFolderInteractorImpl. The viewProvider value is passed as appScope, and the
 * repository is passed second.
 */
public final class FolderCreateFactory implements g.a.b<EditFolderInteractorImpl> {
    private final i.a.a<FolderRepository> repositoryProvider;
    private final i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider;

    public FolderCreateFactory(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderCreateFactory create(i.a.a<lib.arch.core.domain.executor.AppScope> viewProvider, i.a.a<FolderRepository> repositoryProvider) {
        return new FolderCreateFactory(viewProvider, repositoryProvider);
    }

    public static EditFolderInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope appScope, FolderRepository folderRepository) {
        return new EditFolderInteractorImpl(appScope, folderRepository);
    }

    @Override
    public EditFolderInteractorImpl get() {
        return newInstance(this.viewProvider.get(), this.repositoryProvider.get());
    }
}
