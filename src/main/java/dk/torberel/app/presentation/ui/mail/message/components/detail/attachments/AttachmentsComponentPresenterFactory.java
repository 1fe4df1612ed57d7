/*
 * Dagger factory that builds an AttachmentsComponentPresenter from three providers: an
 * AppStateManager, an UploadContract and an OpenContract. The providers are stored at construction
 * and read only when get runs, so each get call asks each provider for its object and passes the
 * results to a new presenter. newInstance builds a presenter from objects the caller already
 * holds, without going through the providers.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.OpenContract;
import dk.torberel.app.mail.domain.interactors.message.UploadContract;

public final class AttachmentsComponentPresenterFactory implements dagger.internal.Factory<AttachmentsComponentPresenter>{
  private final javax.inject.Provider<AppStateManager> sessionManagerProvider;

  private final javax.inject.Provider<UploadContract> attachmentStoreProvider;

  private final javax.inject.Provider<OpenContract> contentRepositoryProvider;

  /**
   * The providers are kept unresolved here; nothing is fetched until get.
   */
  public AttachmentsComponentPresenterFactory(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<UploadContract> attachmentStoreProvider,javax.inject.Provider<OpenContract> contentRepositoryProvider){
        this.sessionManagerProvider=sessionManagerProvider;
        this.attachmentStoreProvider=attachmentStoreProvider;
        this.contentRepositoryProvider=contentRepositoryProvider;
      }

  public static AttachmentsComponentPresenterFactory create(javax.inject.Provider<AppStateManager> sessionManagerProvider,javax.inject.Provider<UploadContract> attachmentStoreProvider,javax.inject.Provider<OpenContract> contentRepositoryProvider){
        return new AttachmentsComponentPresenterFactory(sessionManagerProvider, attachmentStoreProvider, contentRepositoryProvider);
      }

  public static AttachmentsComponentPresenter newInstance(AppStateManager sessionManager,UploadContract attachmentStore,OpenContract contentRepository){
        return new AttachmentsComponentPresenter(sessionManager, attachmentStore, contentRepository);
      }

  @Override
  public AttachmentsComponentPresenter get() {
      // Provider order must match newInstance's parameters; because the three types differ, a swap
      // would fail to compile.
      return newInstance(sessionManagerProvider.get(), attachmentStoreProvider.get(), contentRepositoryProvider.get());

    }
}
