/*
 * Dagger factory for UploadOverviewComponentPresenter. It keeps providers for an AppStateManager,
 * a StorageContract, a MessageListContract and a SaveContract. get fetches one of each and passes
 * them, in that order, through newInstance to the presenter constructor.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.mail.domain.interactors.message.MessageListContract;
import dk.torberel.app.mail.domain.interactors.message.SaveContract;
import dk.torberel.app.mail.domain.interactors.message.StorageContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadOverviewPresenterFactory implements Factory<UploadOverviewComponentPresenter> {
  private final Provider<AppStateManager> sessionProvider;

  /**
   * Names here do not say what the providers give: uploadProvider gives the StorageContract,
   * storageProvider the MessageListContract, and messageProvider the SaveContract, each tied to
   * the constructor by position.
   */
  private final Provider<StorageContract> uploadProvider;

  private final Provider<MessageListContract> storageProvider;

  private final Provider<SaveContract> messageProvider;

  public UploadOverviewPresenterFactory(Provider<AppStateManager> sessionProvider, Provider<StorageContract> uploadProvider, Provider<MessageListContract> storageProvider, Provider<SaveContract> messageProvider) {
    this.sessionProvider = sessionProvider;
    this.uploadProvider = uploadProvider;
    this.storageProvider = storageProvider;
    this.messageProvider = messageProvider;
  }

  public static UploadOverviewPresenterFactory create(Provider<AppStateManager> sessionProvider, Provider<StorageContract> uploadProvider, Provider<MessageListContract> storageProvider, Provider<SaveContract> messageProvider) {
    return new UploadOverviewPresenterFactory(sessionProvider, uploadProvider, storageProvider, messageProvider);
  }

  public static UploadOverviewComponentPresenter newInstance(AppStateManager session, StorageContract upload, MessageListContract storage, SaveContract message) {
    return new UploadOverviewComponentPresenter(session, upload, storage, message);
  }

  @Override
  public UploadOverviewComponentPresenter get() {
    // Each call asks all four providers again, left to right, so whether presenters share these
    // objects depends on how the providers are bound.
    return newInstance(sessionProvider.get(), uploadProvider.get(), storageProvider.get(), messageProvider.get());
  }
}
