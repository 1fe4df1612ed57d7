/*
 * Bridges a Kotlin Function1 callback to ProgressRequestBody.ProgressListener: each onProgress
 * value is boxed to a Double and passed unchanged to the callback, and the callback's return value
 * is dropped.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.util.ProgressRequestBody;

import kotlin.jvm.functions.Function1;

final class ProgressListenerAdapter implements ProgressRequestBody.ProgressListener {
    private final Function1 progressCallback;

    ProgressListenerAdapter(Function1 progressCallback) {
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onProgress(double progress) {
        progressCallback.invoke(progress);
    }
}
