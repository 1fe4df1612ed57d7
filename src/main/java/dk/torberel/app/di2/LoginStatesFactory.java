/*
 * Stateless Dagger factory for the list of login states, which comes from the static
 * AppProviders.provideLoginStates rather than from a module instance. create() returns one shared
 * instance held in a holder class that is initialized on first access.
 */
package dk.torberel.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.torberel.app.domain.models.login.LoginState;

import java.util.List;

public final class LoginStatesFactory implements Factory<List<LoginState>> {
  @Override
  public List<LoginState> get() {
    return proxyProvideLoginStates();
  }

  public static LoginStatesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<LoginState> proxyProvideLoginStates() {
    return Preconditions.checkNotNullFromProvides(AppProviders.provideLoginStates());
  }

  private static final class InstanceHolder {
    private static final LoginStatesFactory INSTANCE = new LoginStatesFactory();
  }
}
