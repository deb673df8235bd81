/*
 * Names one server resource by region, type and name, builds its fetch path and downloads it
 * through XConnector, notifying ResourceRequests after each successful fetch. Equality and hashing
 * use only regionId, type and name, so identifiers made at different times match in sets and maps,
 * while created still records when each one was made.
 */
package se.obvonia.android.mobitime.res;

import android.content.res.Resources;

import java.io.Serializable;

import se.obvonia.android.ResourceRequests;
import se.obvonia.android.net.HttpException;
import se.obvonia.android.net.XConnector;

/**
 * A named resource of a region on the server. Two identifiers are equal when they name the same
 * resource; each instance remembers when it was made, so a resource fetched after that is newer.
 */
public class ResourceIdentifier implements Serializable {
    public static final String PATH = "/res/";

    public final int regionId;
    public final int type;
    public final String name;
    public final long created;

    public ResourceIdentifier(int regionId, int type, String name) {
        this.regionId = regionId;
        this.type = type;
        this.name = name;
        // Set at construction, so newInstance gives the same resource a fresh timestamp.
        this.created = System.currentTimeMillis();
    }

    public static ResourceIdentifier getIdentifier(int regionId, int type, String name) {
        return new ResourceIdentifier(regionId, type, name);
    }

    public ResourceIdentifier newInstance() {
        return new ResourceIdentifier(regionId, type, name);
    }

    /** Fetches the resource from the server; blocks. A resource that the server lacks is a NotFoundException. */
    public byte[] getResource() throws Exception {
        try {
            // For region 3, type 0 and name region.png the path is /res/3/0/region.png; a null
            // body sends an empty POST.
            byte[] data = XConnector.load(PATH + regionId + "/" + type + "/" + name, null);
            ResourceRequests.onFetched(this);
            return data;
        } catch (HttpException e) {
            // Only a 404 becomes NotFoundException; every other server refusal passes through as
            // HttpException.
            if (e.code == 404) throw new Resources.NotFoundException(name);
            throw e;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceIdentifier)) return false;
        ResourceIdentifier other = (ResourceIdentifier) o;
        return regionId == other.regionId && type == other.type && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares and leaves out created, so equal
        // identifiers always hash alike.
        return (regionId * 31 + type) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return regionId + "/" + type + "/" + name;
    }
}
