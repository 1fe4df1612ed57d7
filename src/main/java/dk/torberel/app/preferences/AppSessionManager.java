/*
 * Holds config, preference, login, app-state and user-settings collaborators supplied by
 * injection. The class is declared a MigrationManager but defines no methods. It is final and not
 * abstract, so every member of that interface must already have a body there.
 */
package dk.torberel.app.preferences;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.MigrationManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.domain.state.UserSettingsManager;

public final class AppSessionManager implements MigrationManager {

  private final AppConfig appConfig;
  private final PrefManager prefManager;
  /**
   * The field's type is LoginRepository even though it is named userManager. The factory passes it
   * through under the same name.
   */
  private final LoginRepository userManager;
  private final AppStateManager appStateManager;
  private final UserSettingsManager userSettingsManager;

  /**
   * Stores each argument unchanged, in the same order the factory supplies them.
   */
  public AppSessionManager(AppConfig appConfig,
                           PrefManager prefManager,
                           LoginRepository userManager,
                           AppStateManager appStateManager,
                           UserSettingsManager userSettingsManager) {
    this.appConfig = appConfig;
    this.prefManager = prefManager;
    this.userManager = userManager;
    this.appStateManager = appStateManager;
    this.userSettingsManager = userSettingsManager;
  }


}
