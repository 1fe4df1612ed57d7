package dk.torberel.app.mail.domain.interactors.events;

import dk.torberel.app.analytics.tracking.events.EventTracker;

/**
 * Built by the graph (MailEventsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class MailEventsInteractor {
  private final EventTracker eventTracker;

  public MailEventsInteractor(EventTracker eventTracker) {
    this.eventTracker = eventTracker;
  }
}
