package dk.torberel.app.domain.state;

import android.net.Uri;

import dk.torberel.app.domain.models.message.Content;

/**
 * The file cache of downloaded contents. Lookups are offered both by Content and by a path, and
 * setContentLocation records a path for a Content.
 */
public interface CacheManager2 {
    String getCacheFile(Content content);

    String getCacheKey(Content content);

    String getContentLocation(Content content);

    Uri getContentCachePath(String path);

    boolean hasCache();

    boolean isCacheReady();

    void setContentLocation(String path, Content content);

    boolean clearCache();
}
