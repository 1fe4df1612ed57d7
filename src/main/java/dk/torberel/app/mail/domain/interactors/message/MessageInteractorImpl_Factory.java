/*
 * Lets the dependency graph construct MessageInteractorImpl from five providers; get resolves all
 * of them and calls the interactor's full constructor, so the navigator and preference manager are
 * whatever those providers give, null included, rather than the constructor's defaults.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new MessageInteractorImpl on every get call.
 */
public final class MessageInteractorImpl_Factory implements Factory<MessageInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<AppService> navigatorProvider;
  private final Provider<PrefManager> prefManagerProvider;

  public MessageInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppService> navigatorProvider, Provider<PrefManager> prefManagerProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MessageInteractorImpl get() {
    // Each call makes a separate interactor with its own attached view and pending input, so a
    // view attached to one instance is not seen by another; a null navigator means a message
    // opened with no waiting screen is not shown, and a null PrefManager means the read count is
    // not kept.
    return new MessageInteractorImpl(executorProvider.get(), apiProvider.get(), appStateManagerProvider.get(), navigatorProvider.get(), prefManagerProvider.get());
  }

  public static MessageInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppService> navigatorProvider, Provider<PrefManager> prefManagerProvider) {
    return new MessageInteractorImpl_Factory(executorProvider, apiProvider, appStateManagerProvider, navigatorProvider, prefManagerProvider);
  }
}
