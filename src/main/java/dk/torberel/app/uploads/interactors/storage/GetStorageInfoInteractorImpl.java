package dk.torberel.app.uploads.interactors.storage;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetStorageInfoInteractorImpl {
}
