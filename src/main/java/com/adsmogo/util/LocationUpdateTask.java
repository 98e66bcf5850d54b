package com.adsmogo.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.adsmogo.controller.adsmogoconfigsource.AdsMogoConfigCenter;

/**
 * Asks one location update (network if enabled, else gps) and writes "lat,lng" into the config
 * center. AdsMogoUtil.requestingLocation stays true from the request until the fix or a failure.
 */
public class LocationUpdateTask implements Runnable {
	private LocationManager locationManager;
	private AdsMogoConfigCenter configCenter;

	public LocationUpdateTask(LocationManager locationManager, AdsMogoConfigCenter configCenter) {
		this.locationManager = locationManager;
		this.configCenter = configCenter;
	}

	@Override
	public void run() {
		// Network is tried first and gps only when network is disabled; with neither enabled the
		// task ends with the flag cleared.
		String provider = LocationManager.NETWORK_PROVIDER;
		try {
			if (!locationManager.isProviderEnabled(provider))
				provider = LocationManager.GPS_PROVIDER;
			if (!locationManager.isProviderEnabled(provider)) {
				L.w("AdsMOGO SDK", "no location provider enabled");
				AdsMogoUtil.requestingLocation = false;
				return;
			}
			// Callbacks arrive on this looper; a thread without one, such as a plain scheduler
			// thread, falls back to the main looper.
			Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
			AdsMogoUtil.requestingLocation = true;
			locationManager.requestSingleUpdate(provider, new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					// Joined as doubles, e.g. 30.25 and 120.5 give "30.25,120.5".
					String latitudeAndLongitude = location.getLatitude() + ","
							+ location.getLongitude();
					L.i("AdsMOGO SDK", "location update " + latitudeAndLongitude);
					configCenter.setLatitudeAndlongitude(latitudeAndLongitude);
					AdsMogoUtil.requestingLocation = false;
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
			}, looper);
		} catch (Exception e) {
			// Any exception from the checks or the request clears the flag, so it doesn't stay
			// set.
			L.e("AdsMOGO SDK", "requestSingleUpdate fail " + e.getMessage());
			AdsMogoUtil.requestingLocation = false;
		}
	}
}
