package com.velrora.cloud.plugin.view;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.cloud.plugin.view.PluginExample.AppActivity;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IARELDatasource;
import com.velrora.sdk.jni.ISensorsComponent;
import com.velrora.sdk.jni.IVelroraSDK;
import com.velrora.sdk.jni.IVelroraWorldPOIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/**
 * Runs the example's app activity, which hands its life cycle to ARVelroraCloudPluginManager, on a
 * device with a back camera and a GPS. The test plays the engine's part through the stand-in's
 * records and the callbacks that the manager registers; the activity is destroyed after each test,
 * which releases the plug-in's process-wide data source and sensors.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginRun {
	ActivityController<AppActivity> controller;
	AppActivity activity;
	ARVelroraCloudPluginManager manager;

	@Before
	public void startApp() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// The back camera is at index 0, which the activity opens when it starts.
		ShadowCamera.addCameraInfo(0, back);
		// setup() runs create, start, resume and visible.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
		manager = activity.manager;
	}

	@After
	public void destroyApp() {
		// A test may already have destroyed the activity itself, and destroying twice is skipped.
		if (!activity.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	/** A field of the POI manager's record. */
	<T> T poi(String key) {
		// Records are keyed by the handle that getCPtr returns.
		return EngineRecords.field(IVelroraWorldPOIManager.getCPtr(manager.mPOIManager), key);
	}

	/** A field of the engine's record. */
	<T> T sdk(String key) {
		return EngineRecords.field(IVelroraSDK.getCPtr(manager.velroraSDK), key);
	}

	/** A field of the data source's record. */
	static <T> T source(String key) {
		return EngineRecords.field(IARELDatasource.getCPtr(VelroraCloudPlugin.getDataSource()), key);
	}

	/** The sensors that are on. */
	int sensors() {
		return EngineRecords.field(ISensorsComponent.getCPtr(VelroraCloudPlugin.getSensorsManager(activity)), "sensors");
	}

	/** The camera that the engine runs; "" when none. */
	String camera() {
		return manager.velroraSDK.getCamera().getFriendlyName();
	}

	/** The GPS reports a fix. */
	void move(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		// The location is set to now before it is posted.
		shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
		// The idle runs the location listeners.
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
