/*
 * Builds AppActivity step by step with an ActivityController, after registering a back camera and
 * a GPS fix. After each step it prints what the manager, the data source's records and the web
 * view show. The activity creates the manager in onCreate and forwards every life cycle callback
 * to it, calling the manager before super in pause, stop and destroy and after super otherwise.
 * EngineRecords plays the engine: the run hands channel data to the delegate itself and reads data
 * source fields by native pointer.
 */
package com.velrora.cloud.plugin.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.sdk.VelroraWorldPOIManagerCallback;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IARELDatasource;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.VelroraWorldChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/**
 * An app's Activity that uses the cloud plug-in: it hands its life cycle to
 * ARVelroraCloudPluginManager and shows the channel's web view over the AR view. The run loads a
 * channel with a filter, reloads its POIs, moves 150 m and prints what the manager did at each
 * step. Not part of the test run: mvn -q test -Dtest=PluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

	/** The app's activity; the POIs it shows and the last screenshot are kept for a look. */
	public static class AppActivity extends Activity {
		ARVelroraCloudPluginManager manager;
		RelativeLayout gui;
		/**
		 * Titles of the POIs the manager currently shows, in the order they were added; a removal
		 * drops the first equal title.
		 */
		final List<String> shown = new ArrayList<String>();
		Bitmap screenshot;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The manager overrides the callback factory to capture screenshots and the add/remove
			// hooks to track titles; both hooks call super so the manager's own handling still
			// runs.
			manager = new ARVelroraCloudPluginManager(this) {
				@Override
				public VelroraWorldPOIManagerCallback getVelroraWorldPOIManagerCallback() {
					return new VelroraWorldPOIManagerCallback(AppActivity.this) {
						@Override
						protected void onSaveScreenshot(Bitmap bitmap, boolean highQuality) {
							screenshot = bitmap;
						}
					};
				}

				@Override
				public synchronized void onObjectAdded(IARELObject poi) {
					shown.add(poi.getTitle());
					super.onObjectAdded(poi);
				}

				@Override
				public synchronized void onObjectRemoved(IARELObject poi) {
					shown.remove(poi.getTitle());
					super.onObjectRemoved(poi);
				}
			};
			// onActivityCreated comes before initARELWebView, which places the web view into gui.
			manager.onActivityCreated();
			gui = new RelativeLayout(this);
			manager.initARELWebView(gui);
		}

		@Override
		protected void onRestart() {
			super.onRestart();
			manager.onActivityRestarted();
		}

		@Override
		protected void onStart() {
			super.onStart();
			// the manager puts a new content view up, with the AR view; the web view goes over it
			manager.onActivityStarted();
			// gui is added after the manager's own content, so it sits above the render surface;
			// PluginLifecycleTest checks this child order.
			addContentView(gui, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}

		@Override
		protected void onResume() {
			super.onResume();
			manager.onActivityResumed();
		}

		@Override
		protected void onPause() {
			// The manager pauses first, before the activity's own pause runs.
			manager.onActivityPaused();
			super.onPause();
		}

		@Override
		protected void onStop() {
			manager.onActivityStopped();
			super.onStop();
		}

		@Override
		protected void onDestroy() {
			manager.onActivityDestroyed();
			super.onDestroy();
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Results of activities started by the callback, such as the POI detail, reach the
			// manager here.
			manager.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Test
	public void run() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		// A back camera at index 0 gives the start step a camera to open.
		ShadowCamera.addCameraInfo(0, back);
		move(48.13700);

		ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).create();
		ARVelroraCloudPluginManager manager = app.get().manager;
		print("created", "POI manager " + (manager.mPOIManager != null ? "made" : "missing") + ", web view in the app's layout "
				+ (manager.mWebview.getParent() == app.get().gui));
		app.start();
		print("started", "content " + content(app.get()) + ", camera " + camera(manager));
		app.resume().visible();
		print("resumed", "web view resumed " + shadowOf(manager.mWebview).wasOnResumeCalled());

		manager.setChannel(7, Collections.singletonMap("category", "food"));
		// Native pointer of the data source, used as the key to read its recorded fields.
		long source = IARELDatasource.getCPtr(VelroraCloudPlugin.getDataSource());
		print("setChannel(7, category=food)", "the data source loads channel "
				+ EngineRecords.field(source, "loadingChannelID") + " with category=" + EngineRecords.field(source, "filter:category"));
		// the engine's part: the channel's data arrives
		VelroraWorldChannel channel = new VelroraWorldChannel();
		channel.setChannelID(7);
		channel.setName("Cafés");
		EngineRecords.datasourceDelegate(manager.mPOIManager).onChannelDataLoaded(channel);
		print("channel loaded", manager.getChannel().getChannelID() + " " + manager.getChannel().getName());

		manager.reloadPOIs();
		print("reloadPOIs", "web view reloaded, POIs of channel " + EngineRecords.field(source, "loadingChannelID")
				+ " around " + searched());
		// 150 m north at 111200 m per degree is past the 100 m threshold, so the searched position
		// should follow.
		move(48.13700 + 150 / 111200.0);
		print("moved 150 m north", "POIs reloaded around " + searched());

		app.pause();
		print("paused", "camera " + camera(manager) + ", web view paused " + shadowOf(manager.mWebview).wasOnPauseCalled());
		app.stop();
		print("stopped", "content " + content(app.get()));
		app.destroy();
		print("destroyed", "POI manager " + (manager.mPOIManager == null ? "released" : "kept"));
	}

	/** The device's location: a GPS fix. */
	private static void move(double latitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(11.57500);
		location.setTime(System.currentTimeMillis());
		// simulateLocation, then idling the main looper, delivers the fix to the registered
		// listeners.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
		ShadowLooper.idleMainLooper();
	}

	private static String searched() {
		return String.format("%.5f, %.5f", ARVelroraCloudPluginManager.mLastSearchedLLA.getLatitude(),
				ARVelroraCloudPluginManager.mLastSearchedLLA.getLongitude());
	}

	private static String camera(ARVelroraCloudPluginManager manager) {
		// An empty friendly name means no camera is running.
		String camera = manager.velroraSDK.getCamera().getFriendlyName();
		return camera.isEmpty() ? "off" : "\"" + camera + "\" on";
	}

	/**
	 * Class names of the content root's children in order, which shows how the views are layered.
	 */
	private static List<String> content(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		List<String> views = new ArrayList<String>();
		for (int i = 0; i < content.getChildCount(); i++) {
			views.add(content.getChildAt(i).getClass().getSimpleName());
		}
		return views;
	}

	private static void print(String step, String what) {
		System.out.println(step + ": " + what);
	}
}
