/*
 * Supplies PrivacyPresenter with a base url String from the graph. The string is fetched from its
 * Provider on each get(), not when the factory is built.
 */
package dk.torberel.app.presentation.ui.profile.components;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PrivacyPresenter on every get call.
 */
public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  private final Provider<String> baseUrlProvider;

  public PrivacyPresenter_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public PrivacyPresenter get() {
    return new PrivacyPresenter(baseUrlProvider.get());
  }

  /**
   * Static entry, equivalent to the constructor.
   */
  public static PrivacyPresenter_Factory create(Provider<String> baseUrlProvider) {
    return new PrivacyPresenter_Factory(baseUrlProvider);
  }
}
