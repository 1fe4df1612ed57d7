/*
 * Dagger factory that builds a new FolderShortcutsComponentPresenter on every get call by drawing
 * one instance from each of its two providers.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

import dagger.internal.Factory;
import dk.torberel.app.folder.interactors.GetFoldersInteractor;
import dk.torberel.app.folderlist.FolderListRepository;

import javax.inject.Provider;

/**
 * Builds a FolderShortcutsComponentPresenter from the shortcuts interactor and the folders
 * interactor.
 */
public final class FolderShortcutsComponentPresenterFactory implements Factory<FolderShortcutsComponentPresenter>
{
    /**
     * The wildcard lets a provider of any FolderListRepository subtype be passed in.
     */
    private final Provider<? extends FolderListRepository> shortcutsProvider;

    private final Provider<GetFoldersInteractor> foldersProvider;

    public FolderShortcutsComponentPresenterFactory(Provider<? extends FolderListRepository> shortcutsProvider, Provider<GetFoldersInteractor> foldersProvider)
    {
        this.shortcutsProvider = shortcutsProvider;
        this.foldersProvider = foldersProvider;
    }

    @Override
    public FolderShortcutsComponentPresenter get()
    {
        // Providers are asked in constructor order; whether they hand back fresh or shared
        // instances is up to them.
        return new FolderShortcutsComponentPresenter(shortcutsProvider.get(), foldersProvider.get());
    }

    /**
     * Only stores the two providers; neither is called until get.
     */
    public static FolderShortcutsComponentPresenterFactory create(Provider<? extends FolderListRepository> shortcutsProvider, Provider<GetFoldersInteractor> foldersProvider)
    {
        return new FolderShortcutsComponentPresenterFactory(shortcutsProvider, foldersProvider);
    }
}
