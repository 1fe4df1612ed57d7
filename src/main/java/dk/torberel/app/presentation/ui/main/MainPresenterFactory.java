/*
 * Dagger factory that builds a MainPresenter from two rating interactors and the app state. get
 * calls all three providers anew and passes the results to newInstance. Every get call therefore
 * makes a new presenter, and the factory keeps no presenter between calls.
 */
package dk.torberel.app.presentation.ui.main;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.RatingInteractor2;
import dk.torberel.app.domain.interactors.RatingInteractor;
import dk.torberel.app.domain.state.AppStateManager;

import javax.inject.Provider;

/**
 * Provider names do not match their types: sessionUseCaseProvider yields RatingInteractor2,
 * userUseCaseProvider yields RatingInteractor, accountRepositoryProvider yields AppStateManager.
 */
public final class MainPresenterFactory implements Factory<MainPresenter>
{
    private final Provider<RatingInteractor2> sessionUseCaseProvider;

    private final Provider<RatingInteractor> userUseCaseProvider;

    private final Provider<AppStateManager> accountRepositoryProvider;

    public MainPresenterFactory(
            Provider<RatingInteractor2> sessionUseCaseProvider, Provider<RatingInteractor> userUseCaseProvider, Provider<AppStateManager> accountRepositoryProvider)
    {
        this.sessionUseCaseProvider = sessionUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override public MainPresenter get()
    {
        // The order is RatingInteractor2, then RatingInteractor, then AppStateManager. It must
        // match both newInstance and MainPresenter's constructor.
        return newInstance(sessionUseCaseProvider.get(), userUseCaseProvider.get(), accountRepositoryProvider.get());
    }

    /**
     * Static wrapper that builds the factory from the three providers, the same as calling the
     * constructor.
     */
    public static MainPresenterFactory create(
            Provider<RatingInteractor2> sessionUseCaseProvider, Provider<RatingInteractor> userUseCaseProvider, Provider<AppStateManager> accountRepositoryProvider)
    {
        return new MainPresenterFactory(sessionUseCaseProvider, userUseCaseProvider, accountRepositoryProvider);
    }

    /**
     * Builds the presenter directly from already-resolved objects, with no provider lookup. get
     * delegates here.
     */
    public static MainPresenter newInstance(RatingInteractor2 rateActionInteractor, RatingInteractor shouldRateInteractor, AppStateManager appState)
    {
        return new MainPresenter(rateActionInteractor, shouldRateInteractor, appState);
    }
}
