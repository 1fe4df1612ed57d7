/*
 * Dagger factory for NewFoldersPresenter. Four providers are stored at construction, and each
 * get() pulls one instance from each and passes them through newInstance to the constructor. They
 * go in as the folders interactor, the shares interactor, the current-user reader and the app
 * state manager.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.user.CurrentUserReader;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;
import dk.torberel.app.messages.providers.GetAllSharesInteractor;

import javax.inject.Provider;

public final class NewFoldersPresenter_Factory implements Factory<NewFoldersPresenter> {
    private final Provider<GetFoldersInteractor> useCaseProvider;

    private final Provider<GetAllSharesInteractor> repositoryProvider;

    /**
     * Named foldersProvider but supplies the CurrentUserReader, the third constructor argument.
     */
    private final Provider<CurrentUserReader> foldersProvider;

    private final Provider<AppStateManager> accountProvider;

    public NewFoldersPresenter_Factory(Provider<GetFoldersInteractor> useCaseProvider, Provider<GetAllSharesInteractor> repositoryProvider, Provider<CurrentUserReader> foldersProvider, Provider<AppStateManager> accountProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.foldersProvider = foldersProvider;
        this.accountProvider = accountProvider;
    }

    public static NewFoldersPresenter_Factory create(Provider<GetFoldersInteractor> useCaseProvider, Provider<GetAllSharesInteractor> repositoryProvider, Provider<CurrentUserReader> foldersProvider, Provider<AppStateManager> accountProvider) {
        return new NewFoldersPresenter_Factory(useCaseProvider, repositoryProvider, foldersProvider, accountProvider);
    }

    /**
     * Lets callers build the presenter from ready instances without going through providers.
     */
    public static NewFoldersPresenter newInstance(GetFoldersInteractor useCase, GetAllSharesInteractor merged, CurrentUserReader folders, AppStateManager account) {
        return new NewFoldersPresenter(useCase, merged, folders, account);
    }

    @Override
    public NewFoldersPresenter get() {
        // A new presenter is built on every call; whether the four dependencies are shared depends
        // only on the providers passed in.
        return newInstance(useCaseProvider.get(), repositoryProvider.get(), foldersProvider.get(), accountProvider.get());
    }
}
