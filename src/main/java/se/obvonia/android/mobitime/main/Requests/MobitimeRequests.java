/*
 * Holds the request type that pairs a protocol buffer body with the server path and the region it
 * is for. Both values are fixed at construction.
 */
package se.obvonia.android.mobitime.main.Requests;

import se.obvonia.util.ProtocolBufferOutput;

/** Base of the classes that build requests to the server. */
public class MobitimeRequests {
    /** A request with the path it goes to and the region it concerns. */
    public static class MobitimeProtocolBufferOutput extends ProtocolBufferOutput {
        private final String path;
        public final int regionId;

        public MobitimeProtocolBufferOutput(String path, int regionId) {
            this.path = path;
            this.regionId = regionId;
        }

        /** The path that XConnector.load sends the request to. */
        public String getUrl() {
            return path;
        }
    }
}
