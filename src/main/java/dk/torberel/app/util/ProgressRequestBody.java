/*
 * OkHttp request body that streams a file and reports the fraction sent to an optional listener.
 * The file size is read once at construction and used as the progress denominator, while
 * contentLength reads the size again on each call. writeTo copies up to 4096 bytes at a time and
 * flushes after each chunk, so progress follows the bytes handed to the sink.
 */
package dk.torberel.app.util;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

public class ProgressRequestBody extends RequestBody {
    private final File file;
    private final String contentTypeString;
    private long totalBytes;

    private final ProgressListener listener;

    public interface ProgressListener {
        /**
         * Receives a fraction, not a percentage: for example, 2048 of 8192 bytes gives 0.25.
         */
        void onProgress(double percent);
    }


    public ProgressRequestBody(final File file, final String contentTypeString, final ProgressListener listener) {
        this.file = file;
        this.contentTypeString = contentTypeString;
        this.listener = listener;
        // Snapshot of the size used for progress; it does not follow later changes to the file.
        totalBytes = contentLength();

        timber.log.Timber.i("Filesize is %s", totalBytes);

    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentTypeString);
    }

    @Override
    public void writeTo(final okio.BufferedSink sink) throws IOException {
        okio.Source source = null;
        try {
            source = okio.Okio.source(file);
            long total = 0;
            long read;

            // read returns -1 at end of file. Each call moves up to 4096 bytes straight into the
            // sink's buffer.
            while ((read = source.read(sink.getBuffer(), 4096)) != -1) {
                total += read;
                sink.flush();
                // No callback is made when no listener was given.
                if(total != 0 && listener != null) {
                    listener.onProgress(((double)total / totalBytes)) ;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // The error is printed and then rethrown so the caller still sees the failure; finally
            // closes the source in every case.
            throw t;
        } finally {
            Util.closeQuietly(source);
        }
    }
}
