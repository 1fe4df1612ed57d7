package dk.torberel.app.mail.domain.interactors.folders;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FoldersInteractor {
}
