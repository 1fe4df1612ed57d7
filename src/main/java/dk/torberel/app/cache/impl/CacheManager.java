/*
 * Clears the app's caches and tells the registered listeners about it, in the order they were
 * added. clear() only runs the prepareClear step, skipping null entries. clearAll() runs the same
 * prepare step, then deletes the app's cache directory on disk, then calls afterClear on each
 * listener. Both methods walk the same listener list.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import dk.torberel.app.cache.CacheListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheManager implements dk.torberel.app.domain.state.CacheManager
{
    private final Context context;
    private final List<CacheListener> stores;

    public CacheManager(Context context) {
        this.context = context;
        this.stores = new ArrayList<CacheListener>();
    }

    @Override
    public void addListener(CacheListener store) {
        this.stores.add(store);
    }

    @Override
    public void clear() {
        for(CacheListener store : stores)
        {
            if(store != null)
            {
                store.prepareClear();
            }
        }
    }

    @Override
    public void clearAll() {
        clear();
        deleteCacheDirectory();
        for(CacheListener store : stores)
        {
            store.afterClear();
        }
    }

    private void deleteCacheDirectory()
    {
        try
        {
            File dir = this.context.getCacheDir();

            if (dir != null && dir.isDirectory()) {
                deleteRecursively(dir);
            }
        }
        catch (Exception e)
        {
            timber.log.Timber.e(e);
        }
    }

    // Deletes the children first and stops at the first one that cannot be deleted.
    private boolean deleteRecursively(File fileOrDirectory)
    {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
        {
            for (String child : fileOrDirectory.list())
            {
                if(!deleteRecursively(new File(fileOrDirectory, child)))
                {
                    return false;
                }
            }

        }

        timber.log.Timber.i("Deleting " + (fileOrDirectory != null ? fileOrDirectory.getPath() : null) + " yall");

        // For a directory, this is reached only after every child was deleted, so the directory is
        // already empty here. The boolean feeds the caller's early stop.
        return fileOrDirectory.delete();
    }
}
