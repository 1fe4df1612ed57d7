package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.state.AppService;

/**
 * Builds an OpenFolderInteractorImpl from an AppService and a GetFoldersInteractor, which is the
 * type that FolderDetailFactory produces.
 */
public final class FolderLoadPresenterFactory implements g.a.b<OpenFolderInteractorImpl> {
    private final i.a.a<GetFoldersInteractor> getFoldersInteractorProvider;
    private final i.a.a<AppService> serviceProvider;

    public FolderLoadPresenterFactory(i.a.a<AppService> serviceProvider, i.a.a<GetFoldersInteractor> getFoldersInteractorProvider) {
        this.serviceProvider = serviceProvider;
        this.getFoldersInteractorProvider = getFoldersInteractorProvider;
    }

    public static FolderLoadPresenterFactory create(i.a.a<AppService> serviceProvider, i.a.a<GetFoldersInteractor> getFoldersInteractorProvider) {
        return new FolderLoadPresenterFactory(serviceProvider, getFoldersInteractorProvider);
    }

    public static OpenFolderInteractorImpl newInstance(AppService appService, GetFoldersInteractor getFoldersInteractor) {
        return new OpenFolderInteractorImpl(appService, getFoldersInteractor);
    }

    @Override
    public OpenFolderInteractorImpl get() {
        return newInstance(this.serviceProvider.get(), this.getFoldersInteractorProvider.get());
    }
}
