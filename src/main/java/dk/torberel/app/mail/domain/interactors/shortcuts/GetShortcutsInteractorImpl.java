package dk.torberel.app.mail.domain.interactors.shortcuts;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetShortcutsInteractorImpl {
}
