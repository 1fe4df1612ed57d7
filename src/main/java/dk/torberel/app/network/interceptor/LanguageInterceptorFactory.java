/*
 * Dagger factory that builds LanguageInterceptor instances from a Provider of Locale. Each get()
 * resolves the locale and wraps it in a new interceptor through newInstance.
 */
package dk.torberel.app.network.interceptor;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageInterceptorFactory implements Factory<LanguageInterceptor> {

    private final Provider<Locale> localeProvider;

    public LanguageInterceptorFactory(Provider<java.util.Locale> localeProvider) {
        super();
        this.localeProvider = localeProvider;
    }

    @Override
    public LanguageInterceptor get() {
        // The locale is taken from the provider on each call, so an interceptor built later
        // reflects the locale current then. Interceptors already built keep their own locale.
        return newInstance(localeProvider.get());
    }

    public static LanguageInterceptorFactory create(Provider<Locale> localeProvider) {
        return new LanguageInterceptorFactory(localeProvider);
    }

    /**
     * Builds the interceptor directly from a resolved Locale, with no provider involved.
     */
    public static LanguageInterceptor newInstance(Locale locale) {
        return new LanguageInterceptor(locale);
    }
}
