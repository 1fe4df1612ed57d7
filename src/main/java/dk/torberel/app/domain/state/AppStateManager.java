/*
 * Exposes the app state as a Flow and as a snapshot, plus clear and save.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.AppState;

public interface AppStateManager {
    kotlinx.coroutines.flow.Flow<AppState> stateFlow();

    void clearState();

    AppState getState();

    void save();
}
