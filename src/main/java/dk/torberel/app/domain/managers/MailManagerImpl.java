package dk.torberel.app.domain.managers;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;

/**
 * Built by the graph (MailManagerImpl_Factory); nothing calls it yet beyond construction.
 */
public class MailManagerImpl implements MailManager {
  private final Object arg0;
  private final AppConfig appConfig;
  private final AppStateManager appStateManager;

  public MailManagerImpl(Object arg0, AppConfig appConfig, AppStateManager appStateManager) {
    this.arg0 = arg0;
    this.appConfig = appConfig;
    this.appStateManager = appStateManager;
  }
}
