package dk.torberel.app.uploads.interactors;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetUploadsInteractorImpl {
}
