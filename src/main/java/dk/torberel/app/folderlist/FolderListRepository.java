package dk.torberel.app.folderlist;

import dk.torberel.app.domain.interactors.Result;
import dk.torberel.app.domain.models.folder.Folder;

import java.util.List;

import kotlinx.coroutines.p2.e_2;

public interface FolderListRepository {
    /**
     * id is a boxed Integer, so callers may pass null.
     */
    e_2<Result<List<Folder>>> loadFolders(boolean flag, Integer id);
}
