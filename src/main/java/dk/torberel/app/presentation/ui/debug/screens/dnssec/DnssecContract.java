package dk.torberel.app.presentation.ui.debug.screens.dnssec;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface DnssecContract {
}
