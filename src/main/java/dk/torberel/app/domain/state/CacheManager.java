/*
 * Registers CacheListener callbacks and offers two clearing calls, clear and clearAll.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.cache.CacheListener;

public interface CacheManager {
    void addListener(CacheListener listener);

    void clear();

    void clearAll();
}
