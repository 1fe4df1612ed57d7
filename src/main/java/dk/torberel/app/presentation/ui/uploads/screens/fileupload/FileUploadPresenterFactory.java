/*
 * Dagger factory for FileUploadPresenter. get pulls an AppStateManager from the stored provider
 * and passes it to newFileUploadPresenter, so every call builds a new presenter; create and the
 * constructor only store the provider.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.torberel.app.domain.state.AppStateManager;

public final class FileUploadPresenterFactory implements dagger.internal.Factory<FileUploadPresenter> {

    private final javax.inject.Provider<AppStateManager> repositoryProvider;

    public FileUploadPresenterFactory(javax.inject.Provider<AppStateManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FileUploadPresenter get() {
        // The provider is asked again on each get, so whether presenters share one AppStateManager
        // depends on how that provider is scoped.
        return newFileUploadPresenter(repositoryProvider.get());
    }

    public static FileUploadPresenterFactory create(javax.inject.Provider<AppStateManager> repositoryProvider) {
        return new FileUploadPresenterFactory(repositoryProvider);
    }

    public static FileUploadPresenter newFileUploadPresenter(AppStateManager repository) {
        return new FileUploadPresenter(repository);
    }
}
