/*
 * LoadCredentialsInteractor_Factory is a Dagger Factory that keeps an executor provider, an
 * untyped second provider and a Gson provider. get calls them in that order and passes the values
 * to a new LoadCredentialsInteractor. The constructor and create only store the providers.
 */
package dk.torberel.app.domain.interactors.credentials;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoadCredentialsInteractor on every get call.
 */
public final class LoadCredentialsInteractor_Factory implements Factory<LoadCredentialsInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * The wildcard type means its value reaches the constructor as a plain Object.
   */
  private final Provider<?> arg1Provider;
  private final Provider<Gson> serializerProvider;

  public LoadCredentialsInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider, Provider<Gson> serializerProvider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public LoadCredentialsInteractor get() {
    // A new interactor on every call. The serializer is whatever Gson instance its provider
    // returns at that moment.
    return new LoadCredentialsInteractor(executorProvider.get(), arg1Provider.get(), serializerProvider.get());
  }

  /**
   * Same as the constructor, as a static method.
   */
  public static LoadCredentialsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider, Provider<Gson> serializerProvider) {
    return new LoadCredentialsInteractor_Factory(executorProvider, arg1Provider, serializerProvider);
  }
}
