package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.folder.Folder;

/**
 * Offers start and stop calls plus refresh, clear and opening a given folder.
 */
public interface AppService {
    void clear();

    void openFolder(Folder folder);

    void refresh();

    void start();

    void stop();
}
