/*
 * A null region, a null colour array or an out-of-range index each return Color.BLACK instead of
 * throwing. Otherwise the stored int colour comes back unchanged.
 */
package se.obvonia.android.helpers;

import android.graphics.Color;

import se.obvonia.android.mobitime.changeregion.Models.Region;

/** A region's colour by index; black where the region has none. */
public class RegionColorExtractor {
    public static int getColor(Region region, int index) {
        if (region == null || region.colors == null || index < 0 || index >= region.colors.length) {
            return Color.BLACK;
        }
        return region.colors[index];
    }
}
