package dk.torberel.app.platform.device;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FingerprintService {
}
