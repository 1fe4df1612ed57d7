/*
 * Dagger factory for the overview presenter. It keeps providers for the senders interactor and the
 * app state, and each get call asks both providers for an instance and builds a new presenter from
 * them. create and newInstance are the static ways to make the factory and to build a presenter
 * from instances already at hand.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import dagger.internal.Factory;

import dk.torberel.app.domain.sender.SenderInteractor;
import dk.torberel.app.domain.state.AppStateManager;

import javax.inject.Provider;

public final class SendersOverviewPresenterFactory implements Factory<SendersOverviewPresenter>
{
    /**
     * Read on every get call and never when the factory is made.
     */
    private final Provider<SenderInteractor> getSendersInteractorProvider;

    private final Provider<AppStateManager> appStateProvider;

    public SendersOverviewPresenterFactory(Provider<SenderInteractor> getSendersInteractorProvider, Provider<AppStateManager> appStateProvider)
    {
        this.getSendersInteractorProvider = getSendersInteractorProvider;
        this.appStateProvider = appStateProvider;
    }

    public static SendersOverviewPresenterFactory create(Provider<SenderInteractor> getSendersInteractorProvider, Provider<AppStateManager> appStateProvider)
    {
        return new SendersOverviewPresenterFactory(getSendersInteractorProvider, appStateProvider);
    }

    /**
     * Argument order matches the presenter constructor: the senders interactor, then app state.
     */
    public static SendersOverviewPresenter newInstance(SenderInteractor getSendersInteractor, AppStateManager appState)
    {
        return new SendersOverviewPresenter(getSendersInteractor, appState);
    }

    /**
     * Nothing is cached here: two calls give two presenters, each with whatever the providers
     * return at that moment.
     */
    @Override public SendersOverviewPresenter get()
    {
        return newInstance(getSendersInteractorProvider.get(), appStateProvider.get());
    }
}
