package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.message.Content;

/**
 * Lookups are offered both by Content and by a plain key string, and putCache records a path for a
 * Content.
 */
public interface CacheManager2 {
    String getCacheFile(Content content);

    String getCacheKey(Content content);

    String getCachedPath(Content content);

    String getCachedPathForKey(String key);

    boolean hasCache();

    boolean isCacheReady();

    void putCache(String path, Content content);

    void clearCache();
}
