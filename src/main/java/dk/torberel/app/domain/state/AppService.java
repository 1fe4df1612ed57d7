package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.folder.Folder;

/**
 * Opens the app's screens from outside them: a message, a folder's mail list, the start screen
 * and the permission request.
 */
public interface AppService {
    void openEmbeddedMessage();

    void openMailList(Folder folder);

    void openStart();

    void openPermissionRequest();

    void openMessage();
}
