/*
 * Static setters used during injection to fill three fields of a FolderDetailsFragment: a
 * TorberelFormatter, the NewFolderView navigator and the details presenter.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.details;

import dk.torberel.app.domain.state.TorberelFormatter;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.NewFolderView;

public final class FolderDetailsFragmentInjector
{

    /**
     * The parameter is called useCase but holds the TorberelFormatter stored in the fragment.
     */
    public static void injectUseCase(FolderDetailsFragment fragment, TorberelFormatter useCase)
    {
        fragment.torberelFormatter = useCase;
    }

    public static void injectNavigator(FolderDetailsFragment fragment, NewFolderView navigator)
    {
        fragment.folderNavigator = navigator;
    }

    public static void injectPresenter(FolderDetailsFragment fragment, FolderDetailsPresenterContract presenter)
    {
        fragment.presenter = presenter;
    }
}
