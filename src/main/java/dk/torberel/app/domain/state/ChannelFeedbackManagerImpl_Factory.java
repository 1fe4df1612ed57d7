/*
 * Builds ChannelFeedbackManagerImpl for Dagger from three providers. get pulls a value from each
 * provider at call time and constructs a new manager, so every call yields a separate instance
 * with its own cached feedback record. create and newInstance are static entry points: the first
 * wraps the providers, the second takes the dependencies directly.
 */
package dk.torberel.app.domain.state;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;

import javax.inject.Provider;

public final class ChannelFeedbackManagerImpl_Factory implements Factory<ChannelFeedbackManagerImpl> {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AppStateManager> appStateManagerProvider;
    private final Provider<PrefManager> prefManagerProvider;

    public ChannelFeedbackManagerImpl_Factory(Provider<PrefManager> prefManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AppStateManager> appStateManagerProvider) {
        this.prefManagerProvider = prefManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.appStateManagerProvider = appStateManagerProvider;
    }

    @Override
    public ChannelFeedbackManagerImpl get() {
        // Argument order follows the manager's constructor: prefs, then config, then state
        // manager.
        return newInstance(this.prefManagerProvider.get(), this.appConfigProvider.get(), this.appStateManagerProvider.get());
    }

    public static ChannelFeedbackManagerImpl_Factory create(Provider<PrefManager> prefManagerProvider, Provider<AppConfig> appConfigProvider, Provider<AppStateManager> appStateManagerProvider) {
        return new ChannelFeedbackManagerImpl_Factory(prefManagerProvider, appConfigProvider, appStateManagerProvider);
    }

    public static ChannelFeedbackManagerImpl newInstance(PrefManager prefManager, AppConfig appConfig, AppStateManager appStateManager) {
        return new ChannelFeedbackManagerImpl(prefManager, appConfig, appStateManager);
    }
}
