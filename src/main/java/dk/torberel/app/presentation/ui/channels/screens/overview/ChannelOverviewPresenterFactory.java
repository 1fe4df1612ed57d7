/*
 * Supplies ChannelOverviewPresenter instances to Dagger with no dependencies. getInstance returns
 * one shared factory, created lazily through its holder class, while get and newInstance build a
 * new presenter each call.
 */
package dk.torberel.app.presentation.ui.channels.screens.overview;

import dagger.internal.Factory;

public final class ChannelOverviewPresenterFactory implements Factory<ChannelOverviewPresenter> {
  public static ChannelOverviewPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelOverviewPresenter newInstance() {
    return new ChannelOverviewPresenter();
  }

  @Override
  public ChannelOverviewPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ChannelOverviewPresenterFactory INSTANCE = new ChannelOverviewPresenterFactory();
  }
}
