package dk.torberel.app.domain.interactors.credentials;

import com.google.gson.Gson;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (LoadCredentialsInteractor_Factory); nothing calls it yet beyond construction.
 */
public class LoadCredentialsInteractor {
  private final AppScope executor;
  private final Object arg1;
  private final Gson serializer;

  public LoadCredentialsInteractor(AppScope executor, Object arg1, Gson serializer) {
    this.executor = executor;
    this.arg1 = arg1;
    this.serializer = serializer;
  }
}
