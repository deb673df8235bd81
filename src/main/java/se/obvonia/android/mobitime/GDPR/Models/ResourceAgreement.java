package se.obvonia.android.mobitime.GDPR.Models;

import java.io.Serializable;

import se.obvonia.android.mobitime.res.ResourceIdentifier;

/** Consent to one version (checksum) of a region's resource, such as its gdpr.txt. */
public class ResourceAgreement implements Serializable {
    public final ResourceIdentifier rid;
    public final byte[] checksum;
    public final String regionName;

    public ResourceAgreement(ResourceIdentifier rid, byte[] checksum, String regionName) {
        this.rid = rid;
        this.checksum = checksum;
        this.regionName = regionName;
    }
}
