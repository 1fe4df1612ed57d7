/*
 * Stateless Dagger factory for DateFormatters obtained from the static
 * AppProviders.provideDateFormatters. create() returns a single shared factory instance from a
 * holder class, and every get() calls the provider again.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.util.DateFormatters;

public final class UtilityFactory implements Factory<DateFormatters> {
  @Override
  public DateFormatters get() {
    return proxyProvideUtility();
  }

  public static UtilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatters proxyProvideUtility() {
    return Preconditions.checkNotNullFromProvides(AppProviders.provideDateFormatters());
  }

  private static final class InstanceHolder {
    private static final UtilityFactory INSTANCE = new UtilityFactory();
  }
}
