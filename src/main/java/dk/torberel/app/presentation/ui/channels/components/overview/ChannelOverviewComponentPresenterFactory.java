/*
 * Builds overview presenters for Dagger. create wraps two providers, and get pulls an interactor
 * and a feedback manager from them and passes both to newInstance, which calls the constructor.
 */
package dk.torberel.app.presentation.ui.channels.components.overview;

import dagger.internal.Factory;

import dk.torberel.app.domain.channel.ChannelCategoriesInteractor;
import dk.torberel.app.domain.state.ChannelFeedbackManager;

import javax.inject.Provider;

public final class ChannelOverviewComponentPresenterFactory implements Factory<ChannelOverviewComponentPresenter> {
    private final Provider<ChannelCategoriesInteractor> repositoryProvider;
    private final Provider<ChannelFeedbackManager> useCaseProvider;

    public ChannelOverviewComponentPresenterFactory(Provider<ChannelCategoriesInteractor> repositoryProvider, Provider<ChannelFeedbackManager> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static ChannelOverviewComponentPresenterFactory create(Provider<ChannelCategoriesInteractor> repositoryProvider, Provider<ChannelFeedbackManager> useCaseProvider) {
        return new ChannelOverviewComponentPresenterFactory(repositoryProvider, useCaseProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build a presenter without going through
     * providers.
     */
    public static ChannelOverviewComponentPresenter newInstance(ChannelCategoriesInteractor repository, ChannelFeedbackManager useCase) {
        return new ChannelOverviewComponentPresenter(repository, useCase);
    }

    @Override
    public ChannelOverviewComponentPresenter get() {
        // Both providers are asked again on every call. Whether the returned objects are new or
        // shared depends on how each provider is scoped.
        return newInstance(this.repositoryProvider.get(), this.useCaseProvider.get());
    }
}
