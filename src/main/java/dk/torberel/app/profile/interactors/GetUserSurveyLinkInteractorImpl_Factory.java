/*
 * Dagger factory for GetUserSurveyLinkInteractorImpl. The scope and FeedbackSurvey providers are
 * kept as given and queried on every get, scope first, to construct the interactor, so nothing
 * here caches an instance or its output. The static create builds the same factory as calling the
 * constructor.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.FeedbackSurvey;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetUserSurveyLinkInteractorImpl on every get call.
 */
public final class GetUserSurveyLinkInteractorImpl_Factory implements Factory<GetUserSurveyLinkInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<FeedbackSurvey> feedbackSurveyProvider;

  public GetUserSurveyLinkInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<FeedbackSurvey> feedbackSurveyProvider) {
    this.executorProvider = executorProvider;
    this.feedbackSurveyProvider = feedbackSurveyProvider;
  }

  @Override
  public GetUserSurveyLinkInteractorImpl get() {
    return new GetUserSurveyLinkInteractorImpl(executorProvider.get(), feedbackSurveyProvider.get());
  }

  public static GetUserSurveyLinkInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<FeedbackSurvey> feedbackSurveyProvider) {
    return new GetUserSurveyLinkInteractorImpl_Factory(executorProvider, feedbackSurveyProvider);
  }
}
