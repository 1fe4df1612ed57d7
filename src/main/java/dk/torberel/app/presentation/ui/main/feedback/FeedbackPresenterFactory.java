/*
 * Dagger factory that builds a FeedbackPresenter around a SendFeedbackInteractor. get fetches the
 * interactor from its provider on each call, so each call makes a new presenter. create and the
 * constructor only store the provider.
 */
package dk.torberel.app.presentation.ui.main.feedback;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.SendFeedbackInteractor;

import javax.inject.Provider;

public final class FeedbackPresenterFactory
    implements Factory<FeedbackPresenter>
{
    private final Provider<SendFeedbackInteractor> feedbackUseCaseProvider;

    public FeedbackPresenterFactory(
            Provider<SendFeedbackInteractor> feedbackUseCaseProvider)
    {
        this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    }

    @Override
    public FeedbackPresenter get()
    {
        return newInstance(feedbackUseCaseProvider.get());
    }

    public static FeedbackPresenterFactory create(
            Provider<SendFeedbackInteractor> feedbackUseCaseProvider)
    {
        return new FeedbackPresenterFactory(feedbackUseCaseProvider);
    }

    /**
     * Builds the presenter straight from an already-resolved interactor. get delegates here.
     */
    public static FeedbackPresenter newInstance(SendFeedbackInteractor feedbackUseCase)
    {
        return new FeedbackPresenter(feedbackUseCase);
    }
}
