package dk.torberel.app.folderlist;

import dk.torberel.app.domain.repositories.FolderListQuery;

/**
 * Builds a GetMailCategoriesInteractorImpl from a FolderListQuery dependency.
 */
public final class FolderListRepositoryFactory implements g.a.b<GetMailCategoriesInteractorImpl> {
    private final i.a.a<FolderListQuery> repositoryProvider;

    public FolderListRepositoryFactory(i.a.a<FolderListQuery> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FolderListRepositoryFactory create(i.a.a<FolderListQuery> repositoryProvider) {
        return new FolderListRepositoryFactory(repositoryProvider);
    }

    public static GetMailCategoriesInteractorImpl newInstance(FolderListQuery folderListQuery) {
        return new GetMailCategoriesInteractorImpl(folderListQuery);
    }

    @Override
    public GetMailCategoriesInteractorImpl get() {
        return newInstance(this.repositoryProvider.get());
    }
}
