/*
 * Tests ProgressRequestBody writing a 10000-byte file into an okio Buffer. The bytes must come
 * through unchanged, and progress must be reported as a fraction three times. The first report is
 * 4096/10000 = 0.4096 and the last is 1.0, so 4096, 8192 and 10000 bytes.
 */
package dk.torberel.app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import okio.Buffer;

public class ProgressRequestBodyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theFileIsStreamedAndProgressRisesToOne() throws Exception {
        byte[] content = new byte[10000];
        // Bytes cycle through all 256 values, so a dropped or reordered chunk shows up in the
        // comparison.
        for (int i = 0; i < content.length; i++) content[i] = (byte) i;
        File file = folder.newFile("upload.bin");
        Files.write(file.toPath(), content);
        List<Double> progress = new ArrayList<>();

        Buffer sink = new Buffer();
        new ProgressRequestBody(file, "application/octet-stream", progress::add).writeTo(sink);

        assertArrayEquals(content, sink.readByteArray());
        assertEquals(3, progress.size());
        assertEquals(4096.0 / 10000, progress.get(0), 1e-9);
        assertEquals(1.0, progress.get(2), 1e-9);
    }
}
