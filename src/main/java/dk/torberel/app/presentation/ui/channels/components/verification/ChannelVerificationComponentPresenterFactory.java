/*
 * Supplies ChannelVerificationComponentPresenter instances to Dagger with no dependencies.
 * getInstance returns one shared factory, created lazily through its holder class, while get and
 * newInstance build a new presenter on every call.
 */
package dk.torberel.app.presentation.ui.channels.components.verification;

import dagger.internal.Factory;

public final class ChannelVerificationComponentPresenterFactory implements Factory<ChannelVerificationComponentPresenter> {
  public static ChannelVerificationComponentPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelVerificationComponentPresenter newInstance() {
    return new ChannelVerificationComponentPresenter();
  }

  @Override
  public ChannelVerificationComponentPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ChannelVerificationComponentPresenterFactory INSTANCE = new ChannelVerificationComponentPresenterFactory();
  }
}
