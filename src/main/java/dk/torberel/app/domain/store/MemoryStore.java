package dk.torberel.app.domain.store;

/**
 * Built by the graph (MemoryStore_Factory); nothing calls it yet beyond construction.
 */
public class MemoryStore {

  public MemoryStore() {
  }
}
