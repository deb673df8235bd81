/*
 * Reads streams fully into byte arrays, and gunzips a byte array by passing a GZIP stream to
 * readAll.
 */
package se.obvonia.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class IOUtils {
    /** Gunzips a resource that the server sends compressed. */
    public static byte[] uncompress(byte[] data) throws Exception {
        return readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
    }

    /**
     * Copies in 8 KB chunks until read returns no bytes, and closes the stream in the finally
     * block even when reading throws.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
            return bos.toByteArray();
        } finally {
            in.close();
        }
    }
}
