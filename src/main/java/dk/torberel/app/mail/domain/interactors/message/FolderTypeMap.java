/*
 * Maps each FolderType to a switch case number, indexed by the constant's ordinal.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.folder.FolderType;

public final class FolderTypeMap {
    /**
     * HIGHLIGHTS, LATEST, UNREAD, UPLOADS and INBOX become 1 to 5 in that order, and any constant
     * not set in the static block stays 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$folder$FolderType = new int[FolderType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.HIGHLIGHTS.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.LATEST.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.UNREAD.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.UPLOADS.ordinal()] = 4;
        $SwitchMap$dk$torberel$app$domain$models$folder$FolderType[FolderType.INBOX.ordinal()] = 5;
    }
}
