package dk.torberel.app.presentation.ui.senders.screens.segment;

import dagger.internal.Factory;
import dk.torberel.app.senders.interactors.SegmentDetailContract;
import javax.inject.Provider;

/**
 * Builds a new SegmentDetailPresenter on every get call.
 */
public final class SegmentDetailPresenter_Factory implements Factory<SegmentDetailPresenter> {
  private final Provider<SegmentDetailContract> segmentInteractorProvider;

  public SegmentDetailPresenter_Factory(Provider<SegmentDetailContract> segmentInteractorProvider) {
    this.segmentInteractorProvider = segmentInteractorProvider;
  }

  @Override
  public SegmentDetailPresenter get() {
    return new SegmentDetailPresenter(segmentInteractorProvider.get());
  }

  public static SegmentDetailPresenter_Factory create(Provider<SegmentDetailContract> segmentInteractorProvider) {
    return new SegmentDetailPresenter_Factory(segmentInteractorProvider);
  }
}
