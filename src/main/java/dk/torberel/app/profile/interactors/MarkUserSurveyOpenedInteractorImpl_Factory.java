/*
 * Supplies MarkUserSurveyOpenedInteractorImpl to the Dagger graph by holding the scope and
 * FeedbackSurvey providers and calling both on each get, in constructor order. Because providers
 * are read lazily, a dependency that cannot be supplied fails only when get runs, not when this
 * factory or its create counterpart is made.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FeedbackSurvey;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new MarkUserSurveyOpenedInteractorImpl on every get call.
 */
public final class MarkUserSurveyOpenedInteractorImpl_Factory implements Factory<MarkUserSurveyOpenedInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<FeedbackSurvey> feedbackSurveyProvider;

  public MarkUserSurveyOpenedInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<FeedbackSurvey> feedbackSurveyProvider) {
    this.executorProvider = executorProvider;
    this.feedbackSurveyProvider = feedbackSurveyProvider;
  }

  @Override
  public MarkUserSurveyOpenedInteractorImpl get() {
    return new MarkUserSurveyOpenedInteractorImpl(executorProvider.get(), feedbackSurveyProvider.get());
  }

  public static MarkUserSurveyOpenedInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<FeedbackSurvey> feedbackSurveyProvider) {
    return new MarkUserSurveyOpenedInteractorImpl_Factory(executorProvider, feedbackSurveyProvider);
  }
}
