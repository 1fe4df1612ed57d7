/*
 * Suspending query for folders, optionally scoped by a nullable folderId, with a refresh flag.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.folder.Folder;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FolderListQuery {
    Object getFolderList(boolean refresh, Integer folderId, Continuation<? super List<Folder>> continuation);
}
