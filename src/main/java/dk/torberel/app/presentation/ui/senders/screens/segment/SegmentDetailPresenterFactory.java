/*
 * Builds SegmentDetailPresenter objects for Dagger from three providers: a SegmentRepository, a
 * SegmentInteractor and a SegmentRouter. The constructor and create only keep the providers. get
 * pulls one value from each, in that order, and hands them to newInstance, which calls the
 * presenter constructor.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.account.interactors.SegmentRepository;
import dk.torberel.app.account.interactors.user.SegmentInteractor;
import dk.torberel.app.account.interactors.user.SegmentRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SegmentDetailPresenterFactory implements Factory<SegmentDetailPresenter> {
    private final Provider<SegmentRepository> repositoryProvider;

    private final Provider<SegmentInteractor> interactorProvider;

    private final Provider<SegmentRouter> routerProvider;

    public SegmentDetailPresenterFactory(Provider<SegmentRepository> repositoryProvider, Provider<SegmentInteractor> interactorProvider, Provider<SegmentRouter> routerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
    }

    public static SegmentDetailPresenterFactory create(Provider<SegmentRepository> repositoryProvider, Provider<SegmentInteractor> interactorProvider, Provider<SegmentRouter> routerProvider) {
        return new SegmentDetailPresenterFactory(repositoryProvider, interactorProvider, routerProvider);
    }

    /**
     * This is the one place where argument order meets the presenter constructor, so a new
     * dependency must be added here, in the fields and in get at the same position.
     */
    public static SegmentDetailPresenter newInstance(SegmentRepository repository, SegmentInteractor interactor, SegmentRouter router) {
        return new SegmentDetailPresenter(repository, interactor, router);
    }

    @Override
    public SegmentDetailPresenter get() {
        // Every call asks each provider again, so whether presenters share a repository,
        // interactor or router depends on how those providers are bound.
        return newInstance(this.repositoryProvider.get(), this.interactorProvider.get(), this.routerProvider.get());
    }
}
