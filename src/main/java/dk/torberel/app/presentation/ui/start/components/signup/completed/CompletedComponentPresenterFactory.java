/*
 * Dagger factory for CompletedComponentPresenter. It keeps one CollectionsContract provider, and
 * each get call takes a value from it and passes it through newInstance to the presenter
 * constructor.
 */
package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.torberel.app.senders.interactors.register.CollectionsContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletedComponentPresenterFactory implements Factory<CompletedComponentPresenter> {
    private final Provider<CollectionsContract> useCaseProvider;

    public CompletedComponentPresenterFactory(Provider<CollectionsContract> useCaseProvider) {

        this.useCaseProvider = useCaseProvider;
    }

    public static CompletedComponentPresenterFactory create(Provider<CollectionsContract> useCaseProvider) {
        return new CompletedComponentPresenterFactory(useCaseProvider);
    }

    public static CompletedComponentPresenter newInstance(CollectionsContract useCase) {
        return new CompletedComponentPresenter(useCase);
    }

    @Override
    public CompletedComponentPresenter get() {
        // The provider is asked on every call, so whether presenters share a CollectionsContract
        // depends on its binding.
        return newInstance(useCaseProvider.get());
    }
}
