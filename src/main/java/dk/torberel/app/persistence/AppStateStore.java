/*
 * Keeps the app state in a JSON file through FileBackedStore and holds the last value read or
 * written in memory, so later reads skip the file.
 */
package dk.torberel.app.persistence;

import android.content.Context;

import com.google.gson.Gson;

import dk.torberel.app.cache.FileBackedStore;
import dk.torberel.app.domain.models.AppState;

import java.util.Objects;

public final class AppStateStore extends FileBackedStore<AppState> implements dk.torberel.app.domain.repositories.AppStateStore {

  /**
   * Stays null until a read returns a value or a write succeeds.
   */
  private AppState appState;

  public AppStateStore(Context context, Gson gson) {
    super(context, gson, "app_state.json");
  }

  @Override
  public AppState getAppState() {

    try {
      if (appState == null) {
        appState = read(AppState.class);
      }
      // A null read result throws here, so the default below is returned and nothing is cached.
      return Objects.requireNonNull(appState);
    }
    catch (Exception e) {
      // Missing or unreadable state falls back to a default state
      return new AppState();
    }
  }

  @Override
  public void setAppState(AppState state) {
    // The write comes first, so if it throws, the cache keeps its old value.
    write(state);
    appState = state;
  }
}
