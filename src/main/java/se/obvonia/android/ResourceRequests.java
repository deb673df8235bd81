/*
 * Tracks when each resource was last fetched and gives the SHA-1 of a resource's bytes. onFetched
 * stamps the current time into one process-wide map, locked on the map itself. isResourceValid
 * reads that stamp back and compares it with the identifier's created time.
 */
package se.obvonia.android;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import se.obvonia.android.mobitime.res.ResourceIdentifier;

/** What the app knows of the resources that it fetched: when and their checksums. */
public class ResourceRequests {
    private static final Map<ResourceIdentifier, Long> FETCHED = new HashMap<>();

    public static void onFetched(ResourceIdentifier rid) {
        synchronized (FETCHED) {
            FETCHED.put(rid, System.currentTimeMillis());
        }
    }

    /** True when the resource was fetched since this identifier was made; null is never valid. */
    public static boolean isResourceValid(ResourceIdentifier rid) {
        if (rid == null) return false;
        synchronized (FETCHED) {
            Long fetched = FETCHED.get(rid);
            // A fetch stamped in the same millisecond as created still counts. An identifier never
            // passed to onFetched gives false.
            return fetched != null && fetched >= rid.created;
        }
    }

    /** The SHA-1 of the resource's contents; empty when the resource is empty. */
    public static byte[] getChecksum(ResourceIdentifier rid) throws Exception {
        byte[] data = rid.getResource();
        if (data == null || data.length == 0) return new byte[0];
        return MessageDigest.getInstance("SHA-1").digest(data);
    }
}
