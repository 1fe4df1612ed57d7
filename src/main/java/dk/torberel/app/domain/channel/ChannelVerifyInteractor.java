/*
 * Holds an executor, an OkHttp client, an app state manager and the app configuration, all
 * received through its constructor and kept in final fields.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import lib.arch.core.domain.executor.AppScope;
import okhttp3.OkHttpClient;

/**
 * Built by the graph (ChannelVerifyInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ChannelVerifyInteractor {
  private final AppScope executor;
  private final OkHttpClient okHttpClient;
  private final AppStateManager appStateManager;
  private final AppConfig appConfig;

  /**
   * Stores each argument as given; none is checked for null here.
   */
  public ChannelVerifyInteractor(AppScope executor, OkHttpClient okHttpClient, AppStateManager appStateManager, AppConfig appConfig) {
    this.executor = executor;
    this.okHttpClient = okHttpClient;
    this.appStateManager = appStateManager;
    this.appConfig = appConfig;
  }
}
