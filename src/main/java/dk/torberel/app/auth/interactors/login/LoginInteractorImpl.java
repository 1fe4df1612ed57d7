/*
 * Holds the eight collaborators of a login flow, received from LoginInteractorImpl_Factory in
 * constructor order and kept in final fields. The constructor copies references only and checks
 * nothing.
 */
package dk.torberel.app.auth.interactors.login;

import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (LoginInteractorImpl_Factory); nothing calls it yet beyond construction.
 */
public class LoginInteractorImpl {
  private final AppScope executor;
  /**
   * Holds the AuthClient. Below, userManager holds the LoginRepository and connectionManager the
   * CacheManager, so look up these fields by their type rather than their name.
   */
  private final AuthClient authManager;
  private final AppStateManager appStateManager;
  private final LoginRepository userManager;
  private final UserSettingsManager settingsManager;
  private final CacheManager connectionManager;
  private final ChannelRepository channelRepository;
  private final TorberelApi api;

  /**
   * Parameter order matters to the factory's get, which passes eight values positionally.
   */
  public LoginInteractorImpl(AppScope executor, AuthClient authManager, AppStateManager appStateManager, LoginRepository userManager, UserSettingsManager settingsManager, CacheManager connectionManager, ChannelRepository channelRepository, TorberelApi api) {
    this.executor = executor;
    this.authManager = authManager;
    this.appStateManager = appStateManager;
    this.userManager = userManager;
    this.settingsManager = settingsManager;
    this.connectionManager = connectionManager;
    this.channelRepository = channelRepository;
    this.api = api;
  }
}
