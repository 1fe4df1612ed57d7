package dk.torberel.app.cache;

/** Store that the cache manager notifies before and after it clears all caches. */
public interface CacheListener {
    void prepareClear();

    /**
     * Runs after the cache directory is deleted, even when deletion failed.
     */
    void afterClear();
}
