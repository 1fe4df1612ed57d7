/*
 * Dagger factory for SetLastLoginProviderUseCase. It holds providers for the AppScope executor and
 * the UserSettingsManager. get() reads both and passes them to newInstance, which calls the
 * use-case constructor. Each get() therefore yields a new use case whose input field starts empty.
 */
package dk.torberel.app.domain.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class SetLastLoginProviderUseCaseFactory implements Factory<SetLastLoginProviderUseCase> {
    private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;

    private final Provider<UserSettingsManager> userSettingsProvider;

    public SetLastLoginProviderUseCaseFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                                     Provider<UserSettingsManager> userSettingsProvider) {
        this.executorProvider = executorProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static SetLastLoginProviderUseCaseFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider,
                                                            Provider<UserSettingsManager> userSettingsProvider) {
        return new SetLastLoginProviderUseCaseFactory(executorProvider, userSettingsProvider);
    }

    /**
     * Lets callers that already hold both dependencies build a use case without a factory. The
     * constructor's null checks reject a missing executor or settings manager.
     */
    public static SetLastLoginProviderUseCase newInstance(lib.arch.core.domain.executor.AppScope executor, UserSettingsManager userSettings) {
        return new SetLastLoginProviderUseCase(executor, userSettings);
    }

    @Override
    public SetLastLoginProviderUseCase get() {
        return newInstance(executorProvider.get(), userSettingsProvider.get());
    }
}
