/*
 * Picks the zone ID by timezoneindex; a null region or an index outside ZONES falls back to index
 * 0, so index 7 gives Europe/Stockholm.
 */
package se.obvonia.android.mobitime.changeregion.Models;

import java.util.TimeZone;

/** The time zone of a region, by its timezoneindex. */
public class RegionTimeZone {
    private static final String[] ZONES = {"Europe/Stockholm", "Europe/Oslo", "Europe/Helsinki", "Europe/Copenhagen", "UTC"};

    public static TimeZone getTimeZoneForRegion(Region region) {
        int index = region == null ? 0 : region.timezoneindex;
        return TimeZone.getTimeZone(ZONES[index >= 0 && index < ZONES.length ? index : 0]);
    }
}
