package dk.torberel.app.domain.interactors.ekey;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface GetEkeyMasterkeyInteractorImpl {
}
