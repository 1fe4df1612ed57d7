/*
 * Builds GetStorageInteractorImpl objects for dependency injection. Each get fetches an AppScope
 * and a MessageRepository from its two providers and passes them to that class's constructor, so
 * every call yields a new instance.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.MessageRepository;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

public final class UploadPresenterFactory implements Factory<GetStorageInteractorImpl> {
   private final Provider<AppScope> service;
   private final Provider<MessageRepository> repository;

   public UploadPresenterFactory(Provider<AppScope> serviceProvider, Provider<MessageRepository> repositoryProvider) {
      this.service = serviceProvider;
      this.repository = repositoryProvider;
   }

   public static UploadPresenterFactory create(Provider<AppScope> serviceProvider, Provider<MessageRepository> repositoryProvider) {
      return new UploadPresenterFactory(serviceProvider, repositoryProvider);
   }

   /**
    * Bypasses the providers, so callers pass dependencies that are already resolved, in the
    * constructor's order.
    */
   public static GetStorageInteractorImpl newInstance(AppScope scope, MessageRepository repository) {
      return new GetStorageInteractorImpl(scope, repository);
   }

   @Override
   public GetStorageInteractorImpl get() {
      return newInstance(this.service.get(), this.repository.get());
   }
}
