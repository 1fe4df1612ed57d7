/*
 * Dagger factory for TorberelFormatterImpl, which needs no dependencies, so the factory holds no
 * providers.
 */
package dk.torberel.app.domain.state;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new TorberelFormatterImpl on every get call.
 */
public final class TorberelFormatterImpl_Factory implements Factory<TorberelFormatterImpl> {

  public TorberelFormatterImpl_Factory() {
  }

  @Override
  public TorberelFormatterImpl get() {
    // Each call yields a separate formatter instance; the formatter itself keeps no state.
    return new TorberelFormatterImpl();
  }

  public static TorberelFormatterImpl_Factory create() {
    return new TorberelFormatterImpl_Factory();
  }
}
