package dk.torberel.app.messages.providers;

import dk.torberel.app.api.TorberelApi;

/**
 * Builds a GetAllSharesInteractor from an TorberelApi, whatever the class name suggests, with a new
 * one on every get.
 */
public final class PresenterFactory implements g.a.b<GetAllSharesInteractor> {
    private final i.a.a<TorberelApi> sourceProvider;

    public PresenterFactory(i.a.a<TorberelApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public GetAllSharesInteractor get() {
        return newInstance(sourceProvider.get());
    }

    public static PresenterFactory create(i.a.a<TorberelApi> sourceProvider) {
        return new PresenterFactory(sourceProvider);
    }

    public static GetAllSharesInteractor newInstance(TorberelApi source) {
        return new GetAllSharesInteractor(source);
    }
}
