/*
 * Dagger factory for a presenter with no dependencies. get() calls the no-argument constructor, so
 * it returns a new presenter each time, while create() returns one shared factory.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;

public final class ForgotPasswordDoneComponentPresenterFactory implements Factory<ForgotPasswordDoneComponentPresenter> {
  @Override
  public ForgotPasswordDoneComponentPresenter get() {
    return newInstance();
  }

  public static ForgotPasswordDoneComponentPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPasswordDoneComponentPresenter newInstance() {
    return new ForgotPasswordDoneComponentPresenter();
  }

  /**
   * Loaded on first use of INSTANCE, so the shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordDoneComponentPresenterFactory INSTANCE = new ForgotPasswordDoneComponentPresenterFactory();
  }
}
