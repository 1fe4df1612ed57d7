/*
 * Declares one operation that returns a Flow of Result-wrapped folder lists, given a flag and an
 * optional id.
 */
package dk.torberel.app.folderlist;

import dk.torberel.app.domain.interactors.Result;
import dk.torberel.app.domain.models.folder.Folder;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FolderListRepository {
    Flow<Result<List<Folder>>> loadFolders(boolean flag, Integer id);
}
