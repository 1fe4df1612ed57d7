/*
 * A dependency-injection factory for the folder editor's presenter. It holds one provider per
 * constructor argument and reads all four on every get, so each call builds a new presenter from
 * whatever instances the providers hand out at that moment. The static create builds the factory
 * itself, and newInstance builds a presenter from ready instances without any provider.
 */
package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.folder.interactors.CreateFolderInteractor;
import dk.torberel.app.folder.interactors.FolderCreateContract;
import dk.torberel.app.folder.interactors.FolderDeleteContract;

import javax.inject.Provider;

/**
 * Builds a NewFolderComponentPresenter from the app state and the create, edit and delete folder
 * interactors, in that order.
 */
public final class NewFolderComponentPresenterFactory implements Factory<NewFolderComponentPresenter>
{
    private final Provider<AppStateManager> appStateProvider;

    /**
     * The wildcard accepts a provider of any subtype of the create interactor; the edit and delete
     * providers below work the same way.
     */
    private final Provider<? extends CreateFolderInteractor> createProvider;

    private final Provider<? extends FolderCreateContract> editProvider;

    private final Provider<? extends FolderDeleteContract> deleteProvider;

    public NewFolderComponentPresenterFactory(Provider<AppStateManager> appStateProvider, Provider<? extends CreateFolderInteractor> createProvider,
            Provider<? extends FolderCreateContract> editProvider, Provider<? extends FolderDeleteContract> deleteProvider)
    {
        this.appStateProvider = appStateProvider;
        this.createProvider = createProvider;
        this.editProvider = editProvider;
        this.deleteProvider = deleteProvider;
    }

    @Override
    public NewFolderComponentPresenter get()
    {
        // Nothing is cached between calls: two get calls give two separate presenters.
        return newInstance(appStateProvider.get(), createProvider.get(), editProvider.get(), deleteProvider.get());
    }

    public static NewFolderComponentPresenterFactory create(Provider<AppStateManager> appStateProvider, Provider<? extends CreateFolderInteractor> createProvider,
            Provider<? extends FolderCreateContract> editProvider, Provider<? extends FolderDeleteContract> deleteProvider)
    {
        // Only stores the providers; none of them is read until get.
        return new NewFolderComponentPresenterFactory(appStateProvider, createProvider, editProvider, deleteProvider);
    }

    public static NewFolderComponentPresenter newInstance(AppStateManager appState, CreateFolderInteractor createFolderInteractor,
            FolderCreateContract editFolderInteractor, FolderDeleteContract deleteFolderInteractor)
    {
        // Takes the arguments in the presenter's constructor order, which get also follows when it
        // passes the provider values.
        return new NewFolderComponentPresenter(appState, createFolderInteractor, editFolderInteractor, deleteFolderInteractor);
    }
}
