/*
 * Supplies SignButtonComponentPresenter instances, which need no dependencies. The create method
 * returns one shared factory, and each get builds a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.sign;

import dagger.internal.Factory;

public final class SignButtonComponentPresenterFactory
  implements Factory<SignButtonComponentPresenter>
{
  public static SignButtonComponentPresenterFactory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static SignButtonComponentPresenter newPresenter()
  {
    return new SignButtonComponentPresenter();
  }

  @Override
  public SignButtonComponentPresenter get()
  {
    return newPresenter();
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely the first time this holder is touched,
   * which is the first create call.
   */
  private static final class InstanceHolder
  {
    private static final SignButtonComponentPresenterFactory INSTANCE = new SignButtonComponentPresenterFactory();
  }
}
