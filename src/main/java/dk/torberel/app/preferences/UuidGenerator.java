/*
 * Acts as the SessionManager by returning a freshly generated random UUID string on every call. No
 * id is remembered between calls.
 */
package dk.torberel.app.preferences;

import dk.torberel.app.domain.state.SessionManager;

import java.util.UUID;

public final class UuidGenerator implements SessionManager {
  @Override
  public String getSessionId() {
    return UUID.randomUUID().toString();
  }
}
