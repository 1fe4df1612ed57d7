/*
 * Creates a new EncryptedStorage per call, passing the context, the name "EncryptedStorage" and 0.
 */
package dk.torberel.app.di2;

import android.content.Context;

import lib.arch.storage.secure.prefs.EncryptedStorage;

public final class EncryptedStorageModule {

    public final EncryptedStorage provideEncryptedStorage(Context context) {
        return new EncryptedStorage(context, "EncryptedStorage", 0);
    }
}
