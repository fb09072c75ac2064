package com.velrora.sdk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.velrora.sdk.jni.ISensorsComponent;
import com.velrora.sdk.jni.LLACoordinate;
import com.velrora.sdk.jni.VelroraSDKJNI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the engine SDK's Android sensors component. The location is Android's: while
 * resumed it follows the enabled location providers and tells each fix to the registered
 * callbacks; getLocation gives the last fix, else the newest last known location, else 0, 0.
 * Gravity, heading and device movement are not read (start and stop only keep which are on).
 */
public class SensorsComponentAndroid extends ISensorsComponent implements LocationListener {

	/** What the sensors report. */
	public interface Callback {
		void onGravitySensorChanged(float[] values);

		void onHeadingSensorChanged(float[] values);

		void onLocationSensorChanged(LLACoordinate location);
	}

	private final LocationManager mLocationManager;
	private final List<Callback> mCallbacks = new CopyOnWriteArrayList<Callback>();
	private Location mLocation;

	public SensorsComponentAndroid(Context context) {
		super(VelroraSDKJNI.SensorsComponentAndroid_SWIGUpcast(VelroraSDKJNI.new_SensorsComponentAndroid(context)), true);
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Adds the callback; one registered already is not added twice. */
	public void registerCallback(Callback callback) {
		if (!mCallbacks.contains(callback)) {
			mCallbacks.add(callback);
		}
	}

	/** Follows the enabled location providers. */
	public void resume() {
		for (String provider : mLocationManager.getProviders(true)) {
			mLocationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
		}
	}

	public void pause() {
		mLocationManager.removeUpdates(this);
	}

	/** Forgets the last fix, so that the location is read afresh. */
	public void reset() {
		mLocation = null;
	}

	public LLACoordinate getLocation() {
		Location location = mLocation;
		if (location == null) {
			for (String provider : mLocationManager.getProviders(true)) {
				Location last = mLocationManager.getLastKnownLocation(provider);
				if (last != null && (location == null || last.getTime() > location.getTime())) {
					location = last;
				}
			}
		}
		return location == null ? new LLACoordinate(0, 0, 0, 0) : toLLA(location);
	}

	private static LLACoordinate toLLA(Location location) {
		return new LLACoordinate(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy());
	}

	@Override
	public void onLocationChanged(Location location) {
		mLocation = location;
		for (Callback callback : mCallbacks) {
			callback.onLocationSensorChanged(toLLA(location));
		}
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
