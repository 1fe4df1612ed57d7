/*
 * Holds no providers, since PopupLoginPresenter is built without arguments. Factories made by
 * create or by the constructor behave the same.
 */
package dk.torberel.app.presentation.ui.login.screens;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PopupLoginPresenter on every get call.
 */
public final class PopupLoginPresenter_Factory implements Factory<PopupLoginPresenter> {

  public PopupLoginPresenter_Factory() {
  }

  @Override
  public PopupLoginPresenter get() {
    return new PopupLoginPresenter();
  }

  public static PopupLoginPresenter_Factory create() {
    return new PopupLoginPresenter_Factory();
  }
}
