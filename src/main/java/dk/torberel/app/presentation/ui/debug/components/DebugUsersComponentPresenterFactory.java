/*
 * Creates DebugUsersComponentPresenter instances from two providers: an AppStateManager and a list
 * of LoginState values. get() resolves both providers on each call and forwards them through
 * newInstance to the presenter constructor. create() only stores the providers, so nothing is
 * resolved until a presenter is requested.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dagger.internal.Factory;

import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.state.AppStateManager;

import java.util.List;

import javax.inject.Provider;

public final class DebugUsersComponentPresenterFactory implements Factory<DebugUsersComponentPresenter>
{
    private final Provider<AppStateManager> repositoryProvider;

    /**
     * The whole List<LoginState> comes from one binding, so the presenter receives whatever list
     * that binding yields rather than building its own.
     */
    private final Provider<List<LoginState>> loginStatesProvider;

    public DebugUsersComponentPresenterFactory(Provider<AppStateManager> repositoryProvider,
            Provider<List<LoginState>> loginStatesProvider)
    {
        this.repositoryProvider = repositoryProvider;
        this.loginStatesProvider = loginStatesProvider;
    }

    @Override
    public DebugUsersComponentPresenter get()
    {
        // Both providers are asked again on every call, so sharing between presenters follows the
        // bindings' scopes.
        return newInstance(repositoryProvider.get(), loginStatesProvider.get());
    }

    public static DebugUsersComponentPresenterFactory create(Provider<AppStateManager> repositoryProvider,
            Provider<List<LoginState>> loginStatesProvider)
    {
        return new DebugUsersComponentPresenterFactory(repositoryProvider, loginStatesProvider);
    }

    /**
     * Direct construction path for callers holding resolved objects; the argument order matches
     * the presenter constructor.
     */
    public static DebugUsersComponentPresenter newInstance(AppStateManager repository,
            List<LoginState> loginStates)
    {
        return new DebugUsersComponentPresenter(repository, loginStates);
    }
}
