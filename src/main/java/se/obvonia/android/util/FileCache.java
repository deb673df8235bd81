/*
 * Stores byte records as one file per key under filecache/<store> in the app's files directory.
 * Keys become file names by hex-encoding their UTF-8 bytes, so any key gives a valid name. Writes
 * go to a temporary file that is then renamed over the target, and set and remove are serialized
 * on the instance.
 */
package se.obvonia.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.util.IOUtils;

/**
 * A named store of byte records by key, kept as files in the app's own storage (so the system
 * doesn't clear it like a cache folder). The ticket store "pt" holds per ticket id
 * [UPacked flags][length-prefixed ticket bytes].
 */
public class FileCache {
    private final File dir;

    public FileCache(String store) {
        dir = new File(new File(MobiTimeApplication.instance.getFilesDir(), "filecache"), store);
    }

    private File file(String key) {
        StringBuilder name = new StringBuilder();
        // Each byte becomes two lowercase hex digits, so the key ab becomes 6162; long keys make
        // names twice as long.
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) name.append(String.format("%02x", b & 0xff));
        return new File(dir, name.toString());
    }

    /** The record of key; FileNotFoundException when there is none. */
    public byte[] get(String key) throws IOException {
        File f = file(key);
        if (!f.isFile()) throw new FileNotFoundException(key);
        try (InputStream in = new FileInputStream(f)) {
            return IOUtils.readAll(in);
        }
    }

    /** Replaces the record of key (written whole to a new file first, so a reader never sees half of it). */
    public synchronized void set(String key, byte[] data) throws IOException {
        // The directory is made on the first write; reads before that simply find no file.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Can't create " + dir);
        File f = file(key);
        File tmp = new File(dir, f.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        }
        // A failed rename leaves the .tmp file behind and the old record in place.
        if (!tmp.renameTo(f)) throw new IOException("Can't write " + f);
    }

    public synchronized void remove(String key) {
        // A missing file is not an error; the result of delete is ignored.
        file(key).delete();
    }
}
