package dk.torberel.app.presentation.ui.mail.message.components.detail.attachments;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.OpenContract;
import dk.torberel.app.mail.domain.interactors.message.UploadContract;

public final class AttachmentsComponentPresenterFactory implements g.a.b<AttachmentsComponentPresenter>{
  private final i.a.a<AppStateManager> sessionManagerProvider;

  private final i.a.a<UploadContract> attachmentStoreProvider;

  private final i.a.a<OpenContract> contentRepositoryProvider;

  /**
   * Stores the three sources as given; none is read until get is called.
   */
  public AttachmentsComponentPresenterFactory(i.a.a<AppStateManager> sessionManagerProvider,i.a.a<UploadContract> attachmentStoreProvider,i.a.a<OpenContract> contentRepositoryProvider){
        this.sessionManagerProvider=sessionManagerProvider;
        this.attachmentStoreProvider=attachmentStoreProvider;
        this.contentRepositoryProvider=contentRepositoryProvider;
      }

  public static AttachmentsComponentPresenterFactory create(i.a.a<AppStateManager> sessionManagerProvider,i.a.a<UploadContract> attachmentStoreProvider,i.a.a<OpenContract> contentRepositoryProvider){
        return new AttachmentsComponentPresenterFactory(sessionManagerProvider, attachmentStoreProvider, contentRepositoryProvider);
      }

  /**
   * Argument order must match the presenter constructor: state manager, upload contract, then open
   * contract.
   */
  public static AttachmentsComponentPresenter newInstance(AppStateManager sessionManager,UploadContract attachmentStore,OpenContract contentRepository){
        return new AttachmentsComponentPresenter(sessionManager, attachmentStore, contentRepository);
      }

  @Override
  public AttachmentsComponentPresenter get() {
      // Each call reads all three sources again and builds a new presenter from them.
      return newInstance(sessionManagerProvider.get(), attachmentStoreProvider.get(), contentRepositoryProvider.get());

    }
}
