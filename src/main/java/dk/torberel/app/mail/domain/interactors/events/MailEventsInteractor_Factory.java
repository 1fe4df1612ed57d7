/*
 * Lets the dependency graph construct MailEventsInteractor around the event tracker, which is
 * fetched from its provider only when get runs.
 */
package dk.torberel.app.mail.domain.interactors.events;

import dagger.internal.Factory;
import dk.torberel.app.analytics.tracking.events.EventTracker;
import javax.inject.Provider;

/**
 * Builds a new MailEventsInteractor on every get call.
 */
public final class MailEventsInteractor_Factory implements Factory<MailEventsInteractor> {
  private final Provider<EventTracker> eventTrackerProvider;

  public MailEventsInteractor_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MailEventsInteractor get() {
    // Each get asks the tracker provider again, so whether interactors share one tracker depends
    // on how that provider is bound.
    return new MailEventsInteractor(eventTrackerProvider.get());
  }

  public static MailEventsInteractor_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new MailEventsInteractor_Factory(eventTrackerProvider);
  }
}
