/*
 * Builds a new GetCampaignsInteractorImpl for Dagger on each get(), taking the AppScope executor
 * and the TorberelApi from its two providers at that moment.
 */
package dk.torberel.app.campaign;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

public final class CampaignPresenterFactory implements Factory<GetCampaignsInteractorImpl> {
  private final Provider<AppScope> executorProvider;

  /**
   * Supplies the TorberelApi, which newInstance receives as its second argument.
   */
  private final Provider<TorberelApi> settingsProvider;

  public CampaignPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static CampaignPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new CampaignPresenterFactory(executorProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() also goes through it.
   */
  public static GetCampaignsInteractorImpl newInstance(AppScope executor, TorberelApi api) {
    return new GetCampaignsInteractorImpl(executor, api);
  }

  @Override
  public GetCampaignsInteractorImpl get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
