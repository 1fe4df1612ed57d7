/*
 * Maps a FolderType to a drawable resource id, returning the generic folder icon for any type
 * without its own case.
 */
package dk.torberel.app.util;

import dk.torberel.app.domain.models.folder.FolderType;

import no.torberel.activities.R;

public final class FolderIconsKt {

    public static final int getIconResId(FolderType folderType) {
        // Switching on a null enum throws NullPointerException, so folderType must not be null.
        switch (folderType) {
            case INBOX:
                return R.drawable.ic_inbox;
            case DRAFTS:
                return R.drawable.ic_draft;
            case ARCHIVE:
                return R.drawable.ic_archive;
            case SENT:
                return R.drawable.ic_sent;
            case DELETED:
                return R.drawable.ic_deleted;
            case HIGHLIGHTS:
                return R.drawable.ic_highlights;
            default:
                return R.drawable.ic_folder;
        }
    }
}
