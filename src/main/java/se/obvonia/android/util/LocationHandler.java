/*
 * Shares one listener that, while an activity is resumed, asks the network provider for updates at
 * most every 30 seconds and keeps the newest fix in lastLocation. Each onResume must be paired
 * with onPause, which unregisters the listener and drops the manager. Without permission, or with
 * the network provider off, onResume does nothing and lastLocation keeps its old value.
 */
package se.obvonia.android.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/**
 * Keeps the device's coarse location up to date while a screen that needs it is in front (between
 * its onResume and onPause), when the traveller has allowed it.
 */
public class LocationHandler implements LocationListener {
    private static final long MIN_TIME = 30000;
    private static LocationHandler instance;

    private LocationManager manager;
    /**
     * Volatile because the location callback and the readers may run on different threads.
     */
    private volatile Location lastLocation;

    public static synchronized LocationHandler getInstance() {
        if (instance == null) instance = new LocationHandler();
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void onResume(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return;
        // Taken from the application context, so holding manager doesn't keep the activity alive.
        manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return;
        Location known = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Seeds lastLocation from the cached fix so it has a value before the first update
        // arrives.
        if (known != null) lastLocation = known;
        // Minimum distance 0, so only the 30 s interval limits updates; a repeated onResume with
        // the same listener replaces the earlier request.
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, 0, this);
    }

    public void onPause(Activity activity) {
        if (manager != null) {
            manager.removeUpdates(this);
            manager = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
