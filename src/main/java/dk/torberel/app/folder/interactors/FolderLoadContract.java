/*
 * Declares loadFolderPage, which returns a Flow of Result<Unit> for a folder and a folder type. A
 * static helper calls it with default arguments filled in.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.interactors.Result;
import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderType;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface FolderLoadContract {

    public static final class DefaultImpls {
        // Applies the default arguments selected by the bit mask
        public static Flow loadFolderPage$default(FolderLoadContract folderLoadContract, Folder folder, FolderType folderType, int mask, Object obj) {
            // Bit 1 sets the folder to null and bit 2 sets the type to INBOX, so mask 3 calls
            // loadFolderPage(null, INBOX). A non-null last argument throws
            // UnsupportedOperationException and loadFolderPage is not called.
            if (obj == null) {
                if ((mask & 1) != 0) {
                    folder = null;
                }
                if ((mask & 2) != 0) {
                    folderType = FolderType.INBOX;
                }
                return folderLoadContract.loadFolderPage(folder, folderType);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }

    Flow<Result<Unit>> loadFolderPage(Folder folder, FolderType folderType);
}
