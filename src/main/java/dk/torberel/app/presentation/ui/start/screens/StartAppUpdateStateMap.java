package dk.torberel.app.presentation.ui.start.screens;

import dk.taltaren.nstack.kotlin.models.AppUpdateState;

// Lookup table from app update state ordinals to switch case indices.
public final class StartAppUpdateStateMap {
    /**
     * Only FORCE gets case 1; every other update state reads 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$dk$nodes$nstack$kotlin$models$AppUpdateState = new int[AppUpdateState.values().length];

    static {
        $SwitchMap$dk$nodes$nstack$kotlin$models$AppUpdateState[AppUpdateState.FORCE.ordinal()] = 1;
    }
}
