/*
 * Dagger factory that produces BaseUrlInterceptor instances from a Provider of AppConfig. Each
 * get() resolves the config and passes it through the static newInstance. The create method wraps
 * the provider in a new factory.
 */
package dk.torberel.app.network.interceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;

public final class BaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {

    private final Provider<AppConfig> appConfigProvider;

    public BaseUrlInterceptorFactory(Provider<AppConfig> appConfigProvider)
    {
        super();
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public BaseUrlInterceptor get() {
        // Each call builds a new interceptor around whatever AppConfig the provider returns at
        // that moment.
        return newInstance(this.appConfigProvider.get());
    }

    public static final BaseUrlInterceptorFactory create(Provider<AppConfig> appConfigProvider) {
        return new BaseUrlInterceptorFactory(appConfigProvider);
    }

    /**
     * Builds the interceptor directly from an already resolved config, without a provider.
     */
    public static final BaseUrlInterceptor newInstance(AppConfig appConfig) {
        return new BaseUrlInterceptor(appConfig);
    }
}
