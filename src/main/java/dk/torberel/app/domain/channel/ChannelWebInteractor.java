/*
 * Holds an executor, an OkHttp client and the app configuration, each set once by the constructor
 * in a final field.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.config.AppConfig;
import lib.arch.core.domain.executor.AppScope;
import okhttp3.OkHttpClient;

/**
 * Built by the graph (ChannelWebInteractor_Factory); nothing calls it yet beyond construction.
 */
public class ChannelWebInteractor {
  private final AppScope executor;
  private final OkHttpClient okHttpClient;
  private final AppConfig appConfig;

  /**
   * Arguments are stored as given, without null checks.
   */
  public ChannelWebInteractor(AppScope executor, OkHttpClient okHttpClient, AppConfig appConfig) {
    this.executor = executor;
    this.okHttpClient = okHttpClient;
    this.appConfig = appConfig;
  }
}
