package dk.torberel.app.mail.domain.interactors.sharing;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetSharedUsersInteractorImpl {
}
