/*
 * Supplies UpdateReplyDateInteractorImpl objects through Dagger's Factory interface, from three
 * providers: a service, the form-reply repository and DateFormatters. Each get call reads every
 * provider once and passes the values to newInstance, so each call yields a new interactor. The
 * static create method only wraps the providers and builds nothing.
 */
package dk.torberel.app.formreply.ui;

import dagger.internal.Factory;
import dk.torberel.app.formreply.FormReplyRepository;
import dk.torberel.app.util.DateFormatters;

import javax.inject.Provider;

public final class DateFieldPresenterFactory implements Factory<UpdateReplyDateInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> serviceProvider;

  private final Provider<FormReplyRepository> formReplyRepository;

  /**
   * The third dependency, always passed last to the interactor constructor.
   */
  private final Provider<DateFormatters> utilProvider;

  public DateFieldPresenterFactory(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository, Provider<DateFormatters> utilProvider) {
    this.serviceProvider = serviceProvider;
    this.formReplyRepository = formReplyRepository;
    this.utilProvider = utilProvider;
  }

  @Override
  public UpdateReplyDateInteractorImpl get() {
    // Provider order here must match the constructor's parameter order of service, repository,
    // formatters.
    return newInstance(serviceProvider.get(), formReplyRepository.get(), utilProvider.get());
  }

  public static DateFieldPresenterFactory create(Provider<lib.arch.core.domain.executor.AppScope> serviceProvider,
      Provider<FormReplyRepository> formReplyRepository, Provider<DateFormatters> utilProvider) {
    return new DateFieldPresenterFactory(serviceProvider, formReplyRepository, utilProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers.
   */
  public static UpdateReplyDateInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope service,
      FormReplyRepository formReplyRepository, DateFormatters util) {
    return new UpdateReplyDateInteractorImpl(service, formReplyRepository, util);
  }
}
