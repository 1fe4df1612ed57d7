/*
 * Supplies a session id string through its single method.
 */
package dk.torberel.app.domain.state;

public interface SessionManager {
    String getSessionId();
}
