/*
 * Dagger factory for NotificationCenterPresenter with one OverviewInteractor provider. The
 * constructor and create only store the provider. get resolves it on each call, and newInstance
 * wraps the result in a new presenter.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.OverviewInteractor;
import javax.inject.Provider;

public final class NotificationCenterPresenterFactory implements Factory<NotificationCenterPresenter>
{
    private final Provider<OverviewInteractor> repository;

    public NotificationCenterPresenterFactory(Provider<OverviewInteractor> repository)
    {
        this.repository = repository;
    }

    @Override
    public NotificationCenterPresenter get()
    {
        // The provider is resolved here rather than at construction, so the interactor is
        // requested only when a presenter is needed.
        return newInstance(repository.get());
    }

    public static NotificationCenterPresenterFactory create(Provider<OverviewInteractor> repository)
    {
        return new NotificationCenterPresenterFactory(repository);
    }

    public static NotificationCenterPresenter newInstance(OverviewInteractor repository)
    {
        return new NotificationCenterPresenter(repository);
    }
}
