package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dk.torberel.app.domain.models.channel.ekey.BaseEkey;
import dk.taltaren.arch.presentation.base.BasePresenter;

import java.util.ArrayList;

/**
 * Public interface of the presenter. It is specified as a variable for the view implementation.
 * <p>
 * Available methods in this presenter are specified in this interface
 */
public interface EkeyContentPresenterView extends BasePresenter<EkeyContentView> {
  void getData();

  /**
   * Takes ArrayList, not List, so callers must pass that concrete type.
   */
  void showEkeysAsync(ArrayList<BaseEkey> ekeys);

  void showTitle(String certSubject);
}
