package dk.torberel.app.mail.domain.interactors.user;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.messages.providers.PresenterFactory;
import javax.inject.Provider;

/**
 * The shared-mailbox users the folder select-user screen lists come from GetAllSharesInteractor,
 * which PresenterFactory already builds from the api: this name hands that factory on.
 */
public final class GetUsersInteractorImplFactory {
  private GetUsersInteractorImplFactory() {
  }

  public static PresenterFactory create(Provider<TorberelApi> apiProvider) {
    return PresenterFactory.create(apiProvider);
  }
}
