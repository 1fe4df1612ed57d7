/*
 * Dagger factory that creates a GetFoldersInteractor from a FolderRepository. get reads the
 * provider once per call and passes the repository to newInstance, giving a new interactor each
 * time.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.repositories.FolderRepository;

public final class FolderDetailFactory implements dagger.internal.Factory<GetFoldersInteractor> {
    private final javax.inject.Provider<FolderRepository> repositoryProvider;

    public FolderDetailFactory(javax.inject.Provider<FolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderDetailFactory create(javax.inject.Provider<FolderRepository> repositoryProvider) {
        return new FolderDetailFactory(repositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold a repository.
     */
    public static GetFoldersInteractor newInstance(FolderRepository folderRepository) {
        return new GetFoldersInteractor(folderRepository);
    }

    @Override
    public GetFoldersInteractor get() {
        return newInstance(this.repositoryProvider.get());
    }
}
