package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.AppState;

public interface AppStateManager {
    kotlinx.coroutines.p2.e_2<AppState> stateFlow();

    void clearState();

    /**
     * ChannelFeedbackManagerImpl treats a null state as having no current user.
     */
    AppState getState();
}
