/*
 * Holds one AppState value behind a getter and a setter that replaces it.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.AppState;

public interface AppStateStore
{
    public AppState getAppState();
    public void setAppState(AppState states);
}
