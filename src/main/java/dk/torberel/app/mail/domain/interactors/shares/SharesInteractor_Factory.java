package dk.torberel.app.mail.domain.interactors.shares;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Builds a new SharesInteractor on every get call.
 */
public final class SharesInteractor_Factory implements Factory<SharesInteractor> {
  private final Provider<TorberelApi> apiProvider;

  public SharesInteractor_Factory(Provider<TorberelApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SharesInteractor get() {
    return new SharesInteractor(apiProvider.get());
  }

  public static SharesInteractor_Factory create(Provider<TorberelApi> apiProvider) {
    return new SharesInteractor_Factory(apiProvider);
  }
}
