/*
 * Supplies DecryptLoginPresenter instances to Dagger. Three providers are stored at construction,
 * and each get() resolves an AppScope, an EncryptionPreferenceManager and a Gson and passes them
 * to newInstance, which constructs a new presenter. create wraps providers in a factory, and
 * newInstance builds a presenter from values already resolved.
 */
package dk.torberel.app.domain.encryption;

import com.google.gson.Gson;
import dk.torberel.app.domain.state.EncryptionPreferenceManager;
import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DecryptLoginPresenterFactory implements Factory<DecryptLoginPresenter> {
    private final Provider<AppScope> executor;
    private final Provider<EncryptionPreferenceManager> encryptionPreferences;
    private final Provider<Gson> gson;

    public DecryptLoginPresenterFactory(Provider<AppScope> executorProvider, Provider<EncryptionPreferenceManager> encryptionPreferencesProvider, Provider<Gson> gsonProvider) {
        this.executor = executorProvider;
        this.encryptionPreferences = encryptionPreferencesProvider;
        this.gson = gsonProvider;
    }

    @Override
    public DecryptLoginPresenter get() {
        // Argument order must match the presenter constructor: executor, then preferences, then
        // Gson.
        return newInstance(executor.get(), encryptionPreferences.get(), gson.get());
    }

    public static DecryptLoginPresenterFactory create(Provider<AppScope> executorProvider, Provider<EncryptionPreferenceManager> encryptionPreferencesProvider, Provider<Gson> gsonProvider) {
        return new DecryptLoginPresenterFactory(executorProvider, encryptionPreferencesProvider, gsonProvider);
    }

    /**
     * Usable without Dagger when all three dependencies are already available.
     */
    public static DecryptLoginPresenter newInstance(AppScope executor, EncryptionPreferenceManager encryptionPreferences, Gson gson) {
        return new DecryptLoginPresenter(executor, encryptionPreferences, gson);
    }
}
