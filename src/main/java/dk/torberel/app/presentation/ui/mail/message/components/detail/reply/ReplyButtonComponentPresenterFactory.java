/*
 * Supplies ReplyButtonComponentPresenter instances, which need no dependencies. The create method
 * returns one shared factory, and each get builds a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.reply;

import dagger.internal.Factory;

public final class ReplyButtonComponentPresenterFactory
  implements Factory<ReplyButtonComponentPresenter>
{
  public static ReplyButtonComponentPresenterFactory create()
  {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyButtonComponentPresenter newPresenter()
  {
    return new ReplyButtonComponentPresenter();
  }

  @Override
  public ReplyButtonComponentPresenter get()
  {
    return newPresenter();
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely the first time this holder is touched,
   * which is the first create call.
   */
  private static final class InstanceHolder
  {
    private static final ReplyButtonComponentPresenterFactory INSTANCE = new ReplyButtonComponentPresenterFactory();
  }
}
