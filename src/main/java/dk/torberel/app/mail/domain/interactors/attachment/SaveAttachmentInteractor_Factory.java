/*
 * Lets the dependency graph construct SaveAttachmentInteractor from an executor and the message
 * repository, both held as providers so nothing is resolved until get is called.
 */
package dk.torberel.app.mail.domain.interactors.attachment;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SaveAttachmentInteractor on every get call.
 */
public final class SaveAttachmentInteractor_Factory implements Factory<SaveAttachmentInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<MessageRepository> mailRepositoryProvider;

  public SaveAttachmentInteractor_Factory(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public SaveAttachmentInteractor get() {
    // The executor is fetched first, then the repository, since Java evaluates arguments left to
    // right; each call asks both providers again rather than reusing earlier results.
    return new SaveAttachmentInteractor(executorProvider.get(), mailRepositoryProvider.get());
  }

  public static SaveAttachmentInteractor_Factory create(Provider<AppScope> executorProvider, Provider<MessageRepository> mailRepositoryProvider) {
    return new SaveAttachmentInteractor_Factory(executorProvider, mailRepositoryProvider);
  }
}
