package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory producing VerifyMobileAccessPassword. Here settingsProvider supplies the
 * TorberelApi, and both providers are queried on every get().
 */
public final class MobileAccessListPresenterFactory implements Factory<VerifyMobileAccessPassword> {
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> settingsProvider;

  public MobileAccessListPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MobileAccessListPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new MobileAccessListPresenterFactory(executorProvider, settingsProvider);
  }

  public static VerifyMobileAccessPassword newInstance(AppScope executor, TorberelApi api) {
    return new VerifyMobileAccessPassword(executor, api);
  }

  @Override
  public VerifyMobileAccessPassword get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
