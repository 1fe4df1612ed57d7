package dk.torberel.app.presentation.ui.senders.screens.segment;

import dagger.internal.Factory;
import dk.torberel.app.senders.interactors.SegmentDetailContract;
import dk.torberel.app.senders.interactors.register.SegmentContract;
import dk.torberel.app.senders.interactors.register.SenderGroupContract;
import javax.inject.Provider;

/**
 * Builds a new SegmentDetailPresenter on every get call.
 */
public final class SegmentDetailPresenter_Factory implements Factory<SegmentDetailPresenter> {
  private final Provider<SegmentDetailContract> segmentInteractorProvider;
  private final Provider<SenderGroupContract> registerInteractorProvider;
  private final Provider<SegmentContract> unregisterInteractorProvider;

  public SegmentDetailPresenter_Factory(Provider<SegmentDetailContract> segmentInteractorProvider,
      Provider<SenderGroupContract> registerInteractorProvider, Provider<SegmentContract> unregisterInteractorProvider) {
    this.segmentInteractorProvider = segmentInteractorProvider;
    this.registerInteractorProvider = registerInteractorProvider;
    this.unregisterInteractorProvider = unregisterInteractorProvider;
  }

  @Override
  public SegmentDetailPresenter get() {
    return new SegmentDetailPresenter(segmentInteractorProvider.get(), registerInteractorProvider.get(), unregisterInteractorProvider.get());
  }

  public static SegmentDetailPresenter_Factory create(Provider<SegmentDetailContract> segmentInteractorProvider,
      Provider<SenderGroupContract> registerInteractorProvider, Provider<SegmentContract> unregisterInteractorProvider) {
    return new SegmentDetailPresenter_Factory(segmentInteractorProvider, registerInteractorProvider, unregisterInteractorProvider);
  }
}
