/*
 * Dagger factory that builds a HeaderComponentPresenter from an AppStateManager provider. The
 * provider is kept unresolved until get, so each get call fetches the manager and returns a new
 * presenter. newInstance builds a presenter from a manager the caller already holds.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.header;

import dk.torberel.app.domain.state.AppStateManager;

public final class HeaderComponentPresenterFactory implements dagger.internal.Factory<HeaderComponentPresenter>{
  private final javax.inject.Provider<AppStateManager> sessionManagerProvider;

  public HeaderComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionManagerProvider){
        this.sessionManagerProvider=sessionManagerProvider;
      }

  public static HeaderComponentPresenterFactory create(javax.inject.Provider<AppStateManager> sessionManagerProvider){
        return new HeaderComponentPresenterFactory(sessionManagerProvider);
      }

  public static HeaderComponentPresenter newInstance(AppStateManager sessionManager){
        return new HeaderComponentPresenter(sessionManager);
      }

  @Override
  public HeaderComponentPresenter get() {
      return newInstance(sessionManagerProvider.get());

    }
}
