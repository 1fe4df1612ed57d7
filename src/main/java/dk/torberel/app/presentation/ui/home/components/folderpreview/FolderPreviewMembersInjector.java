/*
 * Static helpers that write a formatter and a presenter straight into a FolderPreviewComponent's
 * fields; each call just assigns, so calling one again replaces the earlier value.
 */
package dk.torberel.app.presentation.ui.home.components.folderpreview;

import dk.torberel.app.domain.state.TorberelFormatter;

public final class FolderPreviewMembersInjector {
  public static void injectFormatter(FolderPreviewComponent instance, TorberelFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenter(FolderPreviewComponent instance,
      FolderPreviewView presenter) {
    instance.presenter = presenter;
  }
}
