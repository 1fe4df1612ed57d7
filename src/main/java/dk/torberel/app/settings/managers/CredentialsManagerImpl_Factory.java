/*
 * Makes CredentialsManagerImpl instances for the dependency graph: create keeps the Context and
 * UserRepository providers, and each get asks both, context first, and passes the results to the
 * constructor.
 */
package dk.torberel.app.settings.managers;

import android.content.Context;
import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.UserRepository;
import javax.inject.Provider;

/**
 * Builds a new CredentialsManagerImpl on every get call.
 */
public final class CredentialsManagerImpl_Factory implements Factory<CredentialsManagerImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public CredentialsManagerImpl_Factory(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CredentialsManagerImpl get() {
    // Which Context comes back, and whether the repository is shared between instances, is decided
    // by the providers, not here.
    return new CredentialsManagerImpl(contextProvider.get(), userRepositoryProvider.get());
  }

  public static CredentialsManagerImpl_Factory create(Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new CredentialsManagerImpl_Factory(contextProvider, userRepositoryProvider);
  }
}
