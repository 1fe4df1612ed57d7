package dk.torberel.app.domain.interactors.user;

import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.AppStateManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the user id from the state held by the injected AppStateManager on every call, without
 * keeping a copy.
 */
public final class CurrentUserIdReader {
    private final AppStateManager appStateManager;

    /**
     * This class contains a function to resolve the id of the current logged-in user.
     */
    public CurrentUserIdReader(AppStateManager appStateManager) {
        Intrinsics.checkNotNullParameter(appStateManager, "appStateManager");
        this.appStateManager = appStateManager;
    }

    /**
     * This function resolve the id of the current user of the app
     *
     * @return The id of the current user or -1 if no user exists.
     */
    public final int getCurrentUserId() {
        // -1 is returned both when there is no app state and when no user is logged in, so callers
        // cannot tell these two cases apart.
        int result = -1;
        AppState state = this.appStateManager.getState();
        if (state != null) {
            User user = state.getCurrentUser();
            if (user != null) {
                result = user.getId();
            }
        }
        return result;
    }
}
