/*
 * Dagger factory creating a GetMailCategoriesInteractorImpl from a FolderListQuery provider. Each
 * get reads the provider and builds a new interactor through newInstance, while create only wraps
 * the provider.
 */
package dk.torberel.app.folderlist;

import dk.torberel.app.domain.repositories.FolderListQuery;

public final class FolderListRepositoryFactory implements dagger.internal.Factory<GetMailCategoriesInteractorImpl> {
    private final javax.inject.Provider<FolderListQuery> repositoryProvider;

    public FolderListRepositoryFactory(javax.inject.Provider<FolderListQuery> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderListRepositoryFactory create(javax.inject.Provider<FolderListQuery> repositoryProvider) {
        return new FolderListRepositoryFactory(repositoryProvider);
    }

    /**
     * Builds the interactor directly from a query object, without a provider.
     */
    public static GetMailCategoriesInteractorImpl newInstance(FolderListQuery folderListQuery) {
        return new GetMailCategoriesInteractorImpl(folderListQuery);
    }

    @Override
    public GetMailCategoriesInteractorImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
