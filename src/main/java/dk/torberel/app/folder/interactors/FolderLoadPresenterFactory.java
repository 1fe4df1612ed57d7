/*
 * Dagger factory for OpenFolderInteractorImpl, which needs an AppService and a
 * GetFoldersInteractor. get asks both providers for a value on each call and passes them to
 * newInstance, creating a new interactor per call, while create only stores the providers.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.state.AppService;

public final class FolderLoadPresenterFactory implements dagger.internal.Factory<OpenFolderInteractorImpl> {
    private final javax.inject.Provider<GetFoldersInteractor> getFoldersInteractorProvider;
    private final javax.inject.Provider<AppService> serviceProvider;

    /**
     * The service comes first and the folders interactor second; the two types differ, so swapping
     * them at a call site would not compile.
     */
    public FolderLoadPresenterFactory(javax.inject.Provider<AppService> serviceProvider, javax.inject.Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
        this.serviceProvider = serviceProvider;
        this.getFoldersInteractorProvider = getFoldersInteractorProvider;
    }

    public static FolderLoadPresenterFactory create(javax.inject.Provider<AppService> serviceProvider, javax.inject.Provider<GetFoldersInteractor> getFoldersInteractorProvider) {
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
