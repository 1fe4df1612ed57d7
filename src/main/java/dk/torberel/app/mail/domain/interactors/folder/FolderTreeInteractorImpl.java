package dk.torberel.app.mail.domain.interactors.folder;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FolderTreeInteractorImpl {
}
