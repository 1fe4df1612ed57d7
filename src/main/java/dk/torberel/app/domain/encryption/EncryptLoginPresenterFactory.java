/*
 * Supplies EncryptLoginPresenter instances to Dagger. Four providers are stored at construction:
 * executor, Gson, encryption preferences and a LoginRepository. Each get() resolves all four and
 * passes them to newInstance, which constructs a new presenter. create wraps providers in a
 * factory, and newInstance builds a presenter from values already resolved.
 */
package dk.torberel.app.domain.encryption;

import com.google.gson.Gson;
import dk.torberel.app.domain.state.EncryptionPreferenceManager;
import dk.torberel.app.domain.state.LoginRepository;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncryptLoginPresenterFactory implements Factory<EncryptLoginPresenter> {
    private final Provider<AppScope> executor;
    private final Provider<Gson> gson;
    private final Provider<EncryptionPreferenceManager> encryptionPreferences;
    private final Provider<LoginRepository> loginRepository;

    public EncryptLoginPresenterFactory(Provider<AppScope> executorProvider, Provider<Gson> gsonProvider, Provider<EncryptionPreferenceManager> encryptionPreferencesProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.executor = executorProvider;
        this.gson = gsonProvider;
        this.encryptionPreferences = encryptionPreferencesProvider;
        this.loginRepository = loginRepositoryProvider;
    }

    @Override
    public EncryptLoginPresenter get() {
        // The order here is executor, Gson, preferences, repository, with Gson before preferences,
        // unlike the decrypt factory; it must match the EncryptLoginPresenter constructor.
        return newInstance(executor.get(), gson.get(), encryptionPreferences.get(), loginRepository.get());
    }

    public static EncryptLoginPresenterFactory create(Provider<AppScope> executorProvider, Provider<Gson> gsonProvider, Provider<EncryptionPreferenceManager> encryptionPreferencesProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new EncryptLoginPresenterFactory(executorProvider, gsonProvider, encryptionPreferencesProvider, loginRepositoryProvider);
    }

    /**
     * Callers holding all four dependencies can build a presenter here directly without providers.
     */
    public static EncryptLoginPresenter newInstance(AppScope executor, Gson gson, EncryptionPreferenceManager encryptionPreferences, LoginRepository loginRepository) {
        return new EncryptLoginPresenter(executor, gson, encryptionPreferences, loginRepository);
    }
}
