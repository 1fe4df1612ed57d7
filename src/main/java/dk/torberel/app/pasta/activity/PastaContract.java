package dk.torberel.app.pasta.activity;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PastaContract {
}
