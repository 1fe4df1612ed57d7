package dk.torberel.app.messages.providers;

import dk.torberel.app.api.TorberelApi;

/**
 * Builds a GetAllSharesInteractor from an TorberelApi, whatever the class name suggests, with a new
 * one on every get.
 */
public final class PresenterFactory implements dagger.internal.Factory<GetAllSharesInteractor> {
    private final javax.inject.Provider<TorberelApi> sourceProvider;

    public PresenterFactory(javax.inject.Provider<TorberelApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public GetAllSharesInteractor get() {
        return newInstance(sourceProvider.get());
    }

    public static PresenterFactory create(javax.inject.Provider<TorberelApi> sourceProvider) {
        return new PresenterFactory(sourceProvider);
    }

    public static GetAllSharesInteractor newInstance(TorberelApi source) {
        return new GetAllSharesInteractor(source);
    }
}
