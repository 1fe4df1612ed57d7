/*
 * get resolves the AppScope and DownloadManager providers on every call and passes them to
 * newInstance, which constructs a new ShareReceiptInteractorImpl each time; create only wraps the
 * constructor.
 */
package dk.torberel.app.domain.storebox;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.DownloadManager;

import javax.inject.Provider;

/**
 * Dagger factory that produces ShareReceiptInteractorImpl. Its second dependency is a
 * DownloadManager rather than TorberelApi.
 */
public final class StatementFactory implements Factory<ShareReceiptInteractorImpl> {
   private final Provider<lib.arch.core.domain.executor.AppScope> apiProvider;
   private final Provider<DownloadManager> repoProvider;

   public StatementFactory(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<DownloadManager> repoProvider) {
      this.apiProvider = apiProvider;
      this.repoProvider = repoProvider;
   }

   public static StatementFactory create(Provider<lib.arch.core.domain.executor.AppScope> apiProvider, Provider<DownloadManager> repoProvider) {
      return new StatementFactory(apiProvider, repoProvider);
   }

   /**
    * Static, so values that are already resolved can be passed straight in; the argument order
    * matches the ShareReceiptInteractorImpl constructor.
    */
   public static ShareReceiptInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope api, DownloadManager downloadManager) {
      return new ShareReceiptInteractorImpl(api, downloadManager);
   }

   @Override
   public ShareReceiptInteractorImpl get() {
      // The scope provider is queried before the DownloadManager provider because arguments are
      // evaluated left to right.
      return newInstance(this.apiProvider.get(), this.repoProvider.get());
   }
}
