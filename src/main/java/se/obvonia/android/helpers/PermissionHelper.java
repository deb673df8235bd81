/*
 * Holds only a callback for when location permission is granted.
 */
package se.obvonia.android.helpers;

public class PermissionHelper {
    public interface IOnLocationPermissionGranted {
        void onLocationPermissionGranted();
    }
}
