/*
 * Hands a folder-shortcuts presenter to a fragment by writing it straight into the fragment's
 * presenter field, replacing any earlier value.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class FolderShortcutsComponentFragmentInjector {
  public static void injectPresenter(FolderShortcutsComponentFragment instance,
      FolderShortcutsComponentContract presenter) {
    instance.presenter = presenter;
  }
}
