/*
 * SaveCredentialsInteractor_Factory is a Dagger Factory holding four providers, one for each
 * constructor parameter of SaveCredentialsInteractor. Its constructor and create only store the
 * providers. get resolves all four, in parameter order, each time it is called, and returns a new
 * interactor. Whether the Gson, storage and repository objects are shared across builds depends on
 * their providers.
 */
package dk.torberel.app.domain.interactors.credentials;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.storage.SecureStorage;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SaveCredentialsInteractor on every get call.
 */
public final class SaveCredentialsInteractor_Factory implements Factory<SaveCredentialsInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<Gson> serializerProvider;
  private final Provider<SecureStorage> secureStorageProvider;
  /**
   * Supplies the LoginRepository that the interactor keeps as userManager.
   */
  private final Provider<LoginRepository> userManagerProvider;

  public SaveCredentialsInteractor_Factory(Provider<AppScope> executorProvider, Provider<Gson> serializerProvider, Provider<SecureStorage> secureStorageProvider, Provider<LoginRepository> userManagerProvider) {
    this.executorProvider = executorProvider;
    this.serializerProvider = serializerProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SaveCredentialsInteractor get() {
    // Evaluated left to right: executor, serializer, secure storage, then the login repository. A
    // throwing provider stops the build.
    return new SaveCredentialsInteractor(executorProvider.get(), serializerProvider.get(), secureStorageProvider.get(), userManagerProvider.get());
  }

  /**
   * Builds the factory with the same four providers. None of them is called here.
   */
  public static SaveCredentialsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<Gson> serializerProvider, Provider<SecureStorage> secureStorageProvider, Provider<LoginRepository> userManagerProvider) {
    return new SaveCredentialsInteractor_Factory(executorProvider, serializerProvider, secureStorageProvider, userManagerProvider);
  }
}
