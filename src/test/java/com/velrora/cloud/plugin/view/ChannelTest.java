/*
 * Checks how ARVelroraCloudPluginManager passes channel selection, POI reloads, scan mode, radar,
 * rendering flags, hit tests, screenshots and alerts on to the engine objects and the data source.
 * It reads back what those objects recorded through the source, poi and sdk helpers inherited from
 * PluginRun. Further tests trace the distance rule for reloading POIs after a location change, and
 * which completed or cancelled requests the manager forwards to the data manager. The last test
 * covers the rotation offset for every screen rotation, on devices whose natural orientation is
 * portrait and on those where it is landscape.
 */
package com.velrora.cloud.plugin.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Surface;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.sdk.jni.ASWorldReturnCode;
import com.velrora.sdk.jni.AS_VelroraWorldRequestCommand;
import com.velrora.sdk.jni.ByteBuffer;
import com.velrora.sdk.jni.ESCREEN_ROTATION;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.ISensorsComponent;
import com.velrora.sdk.jni.LLACoordinate;
import com.velrora.sdk.jni.Vector3d;
import com.velrora.sdk.jni.VelroraWorldChannel;
import com.velrora.sdk.jni.VelroraWorldRequest;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

public class ChannelTest extends PluginRun {

	@Test
	public void channelsPOIsAndTheARViewGoThroughTheEngine() {
		// The filter set here before setChannel is expected to be gone afterwards: setChannel with
		// a map cancels the current load once and replaces the filters, so only "open" is left.
		VelroraCloudPlugin.getDataSource().setFilterValue("category", "shops");
		manager.setChannel(5, Collections.singletonMap("open", "now"));
		assertEquals(1, (int) source("cancellations"));
		assertNull(source("filter:category"));
		assertEquals("now", source("filter:open"));
		assertEquals(5, (int) source("loadingChannelID"));

		// With the channel-object overload, getChannel returns this same instance, and reloadPOIs
		// reloads the web view once and asks the data source for channel 8.
		VelroraWorldChannel channel = channel(8);
		manager.setChannel(channel);
		assertSame(channel, manager.getChannel());
		manager.reloadPOIs();
		assertEquals(1, shadowOf(manager.mWebview).getReloadInvocations());
		assertEquals(8, VelroraCloudPlugin.getDataSource().getCurrentChannelID());
		assertEquals(8, (int) source("loadingChannelID"));

		// Scan mode is expected to register exactly the gravity and device-movement sensors,
		// combined as a bit mask; stopping it brings the mask back to zero.
		int scanSensors = ISensorsComponent.SENSOR_GRAVITY | ISensorsComponent.SENSOR_DEVICE_MOVEMENT;
		manager.startScanMode();
		assertTrue((boolean) source("scanMode") && (boolean) poi("continuousVisualSearch"));
		assertEquals(scanSensors, sensors());
		manager.stopScanMode();
		assertFalse((boolean) source("scanMode") || (boolean) poi("continuousVisualSearch"));
		assertEquals(0, sensors());

		// Radar anchor 2 and a 90 degree rotation around z are stored on the POI manager, and the
		// radius of 500 ends up in its distanceLimit.
		manager.setRadarProperties(2, new Vector3d(0, 0, 90), new Vector3d(2, 2, 2));
		manager.setRadarRadius(500);
		assertEquals(2, (int) poi("radarAnchor"));
		assertEquals(90f, EngineRecords.field(poi("radarRotation"), "z"), 0);
		assertEquals(500f, poi("distanceLimit"), 0);
		manager.setSeeThrough(true);
		manager.setStereoRendering(true);
		assertTrue((boolean) sdk("seeThrough") && (boolean) sdk("stereoRendering"));
		// Turning see-through on also sets the see-through colour to the RGBA array 0, 0, 0, 255.
		assertArrayEquals(new int[] { 0, 0, 0, 255 }, sdk("seeThroughColor"));

		// Geometry is recorded at pixel 10,20. The point 10.9,20.5 still hits it while 11,20 does
		// not, so the coordinates must be truncated to whole pixels before the lookup, not
		// rounded.
		EngineRecords.geometryAt(manager.velroraSDK, 10, 20);
		assertTrue(manager.isSomethingAt(10.9f, 20.5f));
		assertFalse(manager.isSomethingAt(11, 20));

		// takeScreenshot only hands a fixed URL to the POI manager; the bitmap arrives later
		// through shareScreenshot, here a 4 by 3 PNG whose width reaches the activity's
		// onSaveScreenshot override.
		manager.takeScreenshot();
		assertEquals("arel://scene/shareScreenshot", poi("processedURL"));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		manager.shareScreenshot(new ByteBuffer(png.toByteArray()), true);
		assertEquals(4, activity.screenshot.getWidth());

		// The alert's positive button opens a share chooser wrapping a plain-text SEND intent that
		// ends with the app's package; the negative button finishes the activity.
		manager.showAlert("频道已更新");
		assertEquals("频道已更新", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.velrivik.ar"));
		manager.showAlert("频道已更新");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aMoveOfMoreThan100mFromTheLastSearchReloadsThePOIs() {
		// The threshold is about 100 m, with one degree of latitude taken as 111200 m. A move of
		// 98/111200 degrees north is 98 m and keeps the last searched position, while 102 m
		// replaces it with the new fix.
		manager.setChannel(channel(8));
		move(48.0, 11.0);
		manager.reloadPOIs();
		LLACoordinate searched = ARVelroraCloudPluginManager.mLastSearchedLLA;
		assertEquals(48.0, searched.getLatitude(), 1e-9);
		move(48.0 + 98 / 111200.0, 11.0);
		assertSame(searched, ARVelroraCloudPluginManager.mLastSearchedLLA);
		move(48.0 + 102 / 111200.0, 11.0);
		assertEquals(48.0 + 102 / 111200.0, ARVelroraCloudPluginManager.mLastSearchedLLA.getLatitude(), 1e-9);

		// channels of places, glued content or visual search never reload on a move
		searched = ARVelroraCloudPluginManager.mLastSearchedLLA;
		// setLla marks a channel of places; the move to 49.0 is more than 100 km yet must not
		// reload.
		manager.getChannel().setLla(true);
		move(49.0, 11.0);
		manager.getChannel().setLla(false);
		manager.getChannel().setVisualSearch(true);
		move(50.0, 11.0);
		assertSame(searched, ARVelroraCloudPluginManager.mLastSearchedLLA);
	}

	@Test
	public void onlyParentRequestsAreForwardedAndErrorsAreShown() {
		// For every command, a completed request with tag 0 is forwarded and tag 3 never is. A
		// cancelled request with tag -1 is forwarded unless it is a channel search.
		for (AS_VelroraWorldRequestCommand command : AS_VelroraWorldRequestCommand.values()) {
			assertTrue(forwarded(command, 0, true));
			assertFalse(forwarded(command, 3, true));
			// a cancelled channel search stays with the data manager
			assertEquals(command != AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_CHANNELS_SEARCH,
					forwarded(command, -1, false));
			assertFalse(forwarded(command, 3, false));
		}
		// The last forwarded request was a cancellation, so its finished code is REQUESTCANCELED,
		// and none of these completions showed a toast.
		assertEquals(ASWorldReturnCode.AS_WORLD_API_REQUESTCANCELED.swigValue(), (int) source("finishedCode"));
		assertNull(ShadowToast.getTextOfLatestToast());

		// A cancelled visual search shows the data manager's last network error as a toast and
		// clears the running flag.
		VelroraCloudPlugin.getDataManager().setLastNetworkErrorMessage("网络连接失败");
		manager.mVisualSearchRequestRunning = true;
		manager.onRequestCompleted(request(AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_POI_VISUAL_SEARCH, 0),
				ASWorldReturnCode.AS_WORLD_API_REQUESTCANCELED.swigValue());
		idle();
		assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
		assertFalse(manager.mVisualSearchRequestRunning);
		// An unregistered user agent is reported through an alert dialog instead of a toast.
		manager.onRequestCompleted(request(AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_POI_SEARCH, 0),
				ASWorldReturnCode.AS_WORLD_API_USER_AGENT_NOT_REGISTERED.swigValue());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith("This application com.velrivik.ar has not been registered yet."));
	}

	@Test
	public void theRotationOffsetFollowsTheScreenAndTheDevicesNaturalOrientation() {
		// Expected offsets are indexed by ESCREEN_ROTATION ordinal; each landscape value is the
		// portrait one minus 90 degrees, e.g. 180 becomes 90.
		float[] portrait = { 0, 90, 180, -90 };
		float[] landscape = { -90, 0, 90, -180 };
		for (ESCREEN_ROTATION rotation : ESCREEN_ROTATION.values()) {
			manager.setScreenRotation(rotation);
			assertEquals(portrait[rotation.ordinal()], manager.getRotationOffset(), 0);
		}
		// a tablet: landscape at rotation 0
		RuntimeEnvironment.setQualifiers("+land");
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
		for (ESCREEN_ROTATION rotation : ESCREEN_ROTATION.values()) {
			manager.setScreenRotation(rotation);
			assertEquals(landscape[rotation.ordinal()], manager.getRotationOffset(), 0);
		}
	}

	/**
	 * Sends the request through onRequestCompleted with success, or through onRequestCancelled,
	 * then reports whether the data source's last finished request carries this request's native
	 * pointer.
	 */
	private boolean forwarded(AS_VelroraWorldRequestCommand command, int tag, boolean completed) {
		VelroraWorldRequest request = request(command, tag);
		if (completed) {
			manager.onRequestCompleted(request, ASWorldReturnCode.AS_WORLD_API_SUCCESS.swigValue());
		} else {
			manager.onRequestCancelled(request);
		}
		return source("finishedRequest").equals(VelroraWorldRequest.getCPtr(request));
	}

	private static VelroraWorldRequest request(AS_VelroraWorldRequestCommand command, int tag) {
		VelroraWorldRequest request = new VelroraWorldRequest();
		request.setCommand(command);
		request.setTag(tag);
		return request;
	}

	/**
	 * Builds a channel with only its ID set; DatasourceCallbackTest uses it too.
	 */
	static VelroraWorldChannel channel(long id) {
		VelroraWorldChannel channel = new VelroraWorldChannel();
		channel.setChannelID(id);
		return channel;
	}
}
