package dk.torberel.app.data.repositories.mail;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface AttachmentsRestRepository {
}
