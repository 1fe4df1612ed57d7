package dk.torberel.app.presentation.ui.start.components.signup.completed;

import dk.torberel.app.account.interactors.user.SignupCompletedUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new presenter on each get(); the use case is fetched from its provider every time, so
 * sharing follows that provider's scope.
 */
public final class CompletedComponentPresenterFactory implements Factory<CompletedComponentPresenter> {
    private final Provider<SignupCompletedUseCase> useCaseProvider;

    public CompletedComponentPresenterFactory(Provider<SignupCompletedUseCase> useCaseProvider) {

        this.useCaseProvider = useCaseProvider;
    }

    public static CompletedComponentPresenterFactory create(Provider<SignupCompletedUseCase> useCaseProvider) {
        return new CompletedComponentPresenterFactory(useCaseProvider);
    }

    public static CompletedComponentPresenter newInstance(SignupCompletedUseCase useCase) {
        return new CompletedComponentPresenter(useCase);
    }

    @Override
    public CompletedComponentPresenter get() {
        return newInstance(useCaseProvider.get());
    }
}
