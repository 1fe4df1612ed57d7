/*
 * Dagger factory that builds an AllFoldersPresenter. get() pulls a GetFoldersInteractor and a
 * FolderCreateContract from the two stored providers and passes them through newInstance to the
 * presenter constructor.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dagger.internal.Factory;
import dk.torberel.app.folder.interactors.FolderCreateContract;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;

import javax.inject.Provider;

public final class AllFoldersPresenter_Factory implements Factory<AllFoldersPresenter>
{
    private final Provider<GetFoldersInteractor> repositoryProvider;

    private final Provider<FolderCreateContract> useCaseProvider;

    public AllFoldersPresenter_Factory(Provider<GetFoldersInteractor> repositoryProvider, Provider<FolderCreateContract> useCaseProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static AllFoldersPresenter_Factory create(Provider<GetFoldersInteractor> repositoryProvider, Provider<FolderCreateContract> useCaseProvider)
    {
        return new AllFoldersPresenter_Factory(repositoryProvider, useCaseProvider);
    }

    /**
     * Builds a presenter from ready instances without going through providers; the argument order
     * matches the constructor.
     */
    public static AllFoldersPresenter newInstance(GetFoldersInteractor repository, FolderCreateContract folderCreateUseCase)
    {
        return new AllFoldersPresenter(repository, folderCreateUseCase);
    }

    @Override
    public AllFoldersPresenter get()
    {
        // Each call asks both providers again and builds a new presenter, so whether the
        // dependencies are shared depends only on the providers themselves.
        return newInstance(repositoryProvider.get(), useCaseProvider.get());
    }
}
