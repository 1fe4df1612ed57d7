package dk.torberel.app.mail.domain.interactors.user;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetUsersInteractorImpl {
}
