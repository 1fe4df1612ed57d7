/*
 * Lookup table from each FolderMode ordinal to a distinct case number (NORMAL 1, SELECT 2, EDIT
 * 3), so code can switch on a mode; MULTI keeps the array default 0.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders;

import dk.torberel.app.domain.models.folder.FolderMode;

public final class FolderModeOrdinalMap {
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode = new int[FolderMode.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[FolderMode.NORMAL.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[FolderMode.SELECT.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderMode[FolderMode.EDIT.ordinal()] = 3;
    }
}
