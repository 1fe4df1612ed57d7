package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class NewFolderFragmentInjector {
  public static void injectPresenter(NewFolderFragment instance, NewFolderComponentContract presenter) {
    instance.presenter = presenter;
  }
}
