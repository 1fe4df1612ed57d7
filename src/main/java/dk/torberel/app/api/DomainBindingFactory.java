/*
 * Supplies the AuthClient binding by returning the AuthClientImpl from authClientProvider itself,
 * after passing it to NetworkModule.bindAuthClient. get fetches a value from the provider each
 * time and holds nothing.
 */
package dk.torberel.app.api;

import dk.torberel.app.network.NetworkModule;
import dk.torberel.app.api.network.AuthClientImpl;
import dk.torberel.app.domain.state.AuthClient;

public final class DomainBindingFactory implements dagger.internal.Factory<AuthClient> {
    private final NetworkModule module;

    private final javax.inject.Provider<AuthClientImpl> authClientProvider;

    public DomainBindingFactory(NetworkModule module,
                                javax.inject.Provider<AuthClientImpl> authClientProvider) {
        this.module = module;
        this.authClientProvider = authClientProvider;
    }

    @Override
    public AuthClient get() {
        return provideDomainBinding(module, authClientProvider.get());
    }

    public static DomainBindingFactory create(NetworkModule module,
                                              javax.inject.Provider<AuthClientImpl> authClientProvider) {
        return new DomainBindingFactory(module, authClientProvider);
    }

    public static AuthClient provideDomainBinding(NetworkModule module,
                                                  AuthClientImpl authClient) {
        // Any value returned by bindAuthClient is dropped, because the module is only invoked
        // here; the result is always the incoming authClient.
        module.bindAuthClient( authClient);
        dagger.internal.Preconditions.checkNotNullFromProvides(authClient);
        return (AuthClient) authClient;
    }
}
