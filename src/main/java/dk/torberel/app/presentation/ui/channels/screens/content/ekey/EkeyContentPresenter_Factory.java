/*
 * Builds EkeyContentPresenter instances for Dagger from six providers: the app state manager,
 * encrypted storage, and the signature retry, ekey interactor, signature time and vault signature
 * dependencies. The constructor and create only store the providers. newInstance takes ready
 * values, and get pulls one value from each provider and hands them to newInstance, so nothing is
 * resolved until a presenter is requested.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey;

import dagger.internal.Factory;

import dk.torberel.app.domain.interactors.ekey.EkeyInteractor;
import dk.torberel.app.domain.ekey.SignatureRetryContract;
import dk.torberel.app.domain.ekey.SignatureTimeContract;
import dk.torberel.app.domain.ekey.VaultSignatureContract;
import dk.torberel.app.domain.state.AppStateManager;

import javax.inject.Provider;

public final class EkeyContentPresenter_Factory implements Factory<EkeyContentPresenter> {
  private final Provider<AppStateManager> appStateManagerProvider;

  /**
   * EncryptedStorage is written with its full package name lib.arch.storage.secure.prefs because
   * it is not imported.
   */
  private final Provider<lib.arch.storage.secure.prefs.EncryptedStorage> encryptedStorageProvider;

  private final Provider<SignatureRetryContract> signatureRetryContractProvider;

  private final Provider<EkeyInteractor> ekeyInteractorProvider;

  private final Provider<SignatureTimeContract> signatureTimeContractProvider;

  private final Provider<VaultSignatureContract> vaultSignatureContractProvider;

  /**
   * The six parameters keep one fixed order, which create, newInstance and get all pass on
   * positionally. That order matches the presenter constructor's parameters one for one, so adding
   * or moving a dependency means changing all four places together.
   */
  public EkeyContentPresenter_Factory(Provider<AppStateManager> appStateManagerProvider,
      Provider<lib.arch.storage.secure.prefs.EncryptedStorage> encryptedStorageProvider,
      Provider<SignatureRetryContract> signatureRetryContractProvider,
      Provider<EkeyInteractor> ekeyInteractorProvider,
      Provider<SignatureTimeContract> signatureTimeContractProvider,
      Provider<VaultSignatureContract> vaultSignatureContractProvider) {
    this.appStateManagerProvider = appStateManagerProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.signatureRetryContractProvider = signatureRetryContractProvider;
    this.ekeyInteractorProvider = ekeyInteractorProvider;
    this.signatureTimeContractProvider = signatureTimeContractProvider;
    this.vaultSignatureContractProvider = vaultSignatureContractProvider;
  }

  public static EkeyContentPresenter_Factory create(Provider<AppStateManager> appStateManagerProvider,
      Provider<lib.arch.storage.secure.prefs.EncryptedStorage> encryptedStorageProvider,
      Provider<SignatureRetryContract> signatureRetryContractProvider,
      Provider<EkeyInteractor> ekeyInteractorProvider,
      Provider<SignatureTimeContract> signatureTimeContractProvider,
      Provider<VaultSignatureContract> vaultSignatureContractProvider) {
    return new EkeyContentPresenter_Factory(appStateManagerProvider, encryptedStorageProvider, signatureRetryContractProvider, ekeyInteractorProvider, signatureTimeContractProvider, vaultSignatureContractProvider);
  }

  public static EkeyContentPresenter newInstance(AppStateManager appStateManager,
      lib.arch.storage.secure.prefs.EncryptedStorage encryptedStorage, SignatureRetryContract signatureRetryContract,
      EkeyInteractor ekeyInteractor, SignatureTimeContract signatureTimeContract,
      VaultSignatureContract vaultSignatureContract) {
    return new EkeyContentPresenter(appStateManager, encryptedStorage, signatureRetryContract, ekeyInteractor, signatureTimeContract, vaultSignatureContract);
  }

  @Override
  public EkeyContentPresenter get() {
    // Calls get on the providers left to right in constructor order, so any work done while
    // resolving them happens in that order. Returns a new presenter on every call.
    return newInstance(appStateManagerProvider.get(), encryptedStorageProvider.get(), signatureRetryContractProvider.get(), ekeyInteractorProvider.get(), signatureTimeContractProvider.get(), vaultSignatureContractProvider.get());
  }
}
