package com.tool.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * One process-wide registration for location updates, made on the main looper. The caller holds
 * the location permission.
 */
public class LocationUtil {

    private static LocationManager sLocationManager;
    private static LocationListener sLocationListener;

    public interface OnLocationChangeListener {
        /** The last location the chosen provider knows, given once at register when there is one. */
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * Starts updates at most every minTime ms and minDistance m from the best enabled provider,
     * replacing an earlier registration. False when no provider is enabled.
     */
    @SuppressLint("MissingPermission")
    public static boolean register(Context context, long minTime, long minDistance, final OnLocationChangeListener listener) {
        unregister();
        sLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String provider = sLocationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return false;
        }
        Location location = sLocationManager.getLastKnownLocation(provider);
        if (location != null) {
            listener.getLastKnownLocation(location);
        }
        sLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        sLocationManager.requestLocationUpdates(provider, minTime, minDistance, sLocationListener, Looper.getMainLooper());
        return true;
    }

    /** Stops the updates register started. */
    public static void unregister() {
        if (sLocationManager != null && sLocationListener != null) {
            sLocationManager.removeUpdates(sLocationListener);
        }
        sLocationListener = null;
    }
}
