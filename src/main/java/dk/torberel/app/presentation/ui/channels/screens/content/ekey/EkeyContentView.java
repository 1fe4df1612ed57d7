package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.ArrayList;

/**
 * Public interface of the view. It is specified as the type parameter of the presenter interface.
 * <p>
 * Only methods exposed in this view can be called from inside the presenter, so this interface
 * needs to account calls that the presenter needs to make into the view
 */
public interface EkeyContentView extends ErrorDisplayView {

  void setLoading(boolean isLoading);

  void hideProgress();

  /**
   * Takes ArrayList, the same type as showEkeysAsync, so the presenter can pass its list on
   * without converting it.
   */
  void showEkeys(ArrayList<BaseEkey> arrayList);

  void showError2(ViewError error);
}
