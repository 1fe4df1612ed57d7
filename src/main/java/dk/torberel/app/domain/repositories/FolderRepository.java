/*
 * Suspending create, read, update and delete operations for folders; the writes complete with
 * Unit, while clearFolders is an ordinary synchronous call.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FolderRepository
{
    /**
     * id is a boxed Integer, so null can be passed here, unlike the int ids of updateFolder and
     * deleteFolder.
     */
    Object getFolders(boolean refresh, Integer id, Continuation<? super List<Folder>> continuation);
    Object createFolder(FolderRequest folderRequest, Continuation<? super Unit> continuation);
    Object updateFolder(int id, FolderRequest folderRequest, Continuation<? super Unit> continuation);
    Object deleteFolder(int id, Continuation<? super Unit> continuation);
    void clearFolders();
}
