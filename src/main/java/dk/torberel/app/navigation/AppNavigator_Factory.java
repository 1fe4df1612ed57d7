/*
 * Lets the graph build AppNavigator from a Context. Each get() asks the provider for the context
 * and returns a new navigator, so separate calls give separate navigator objects.
 */
package dk.torberel.app.navigation;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AppNavigator on every get call.
 */
public final class AppNavigator_Factory implements Factory<AppNavigator> {
  private final Provider<Context> contextProvider;

  public AppNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNavigator get() {
    return new AppNavigator(contextProvider.get());
  }

  public static AppNavigator_Factory create(Provider<Context> contextProvider) {
    return new AppNavigator_Factory(contextProvider);
  }
}
