package dk.torberel.app.domain.interactors.user;

import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.AppStateManager;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserReader {
    private final AppStateManager appStateManager;

    /**
     * This class contains a function to resolve the current logged-in user.
     */
    public CurrentUserReader(AppStateManager appStateManager) {
        // A null manager throws here, so getCurrentUser never needs to check it.
        Intrinsics.checkNotNullParameter(appStateManager, "appStateManager");
        this.appStateManager = appStateManager;
    }

    /**
     * This function resolve the current logged-in user.
     *
     * @return <code>null</code> if none exists or the current logged-in user.
     */
    public final User getCurrentUser() {
        // Null comes back both when the app state is missing and when the state holds no current
        // user.
        User result = null;
        AppState state = this.appStateManager.getState();
        if (state != null) {
            result = state.getCurrentUser();
        }
        return result;
    }
}
