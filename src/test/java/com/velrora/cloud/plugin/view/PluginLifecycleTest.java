/*
 * Walks the shared controller through pause, stop, restart, resume and destroy, and checks what
 * the manager attached or released at each stage. This covers the POI manager's SDK and delegate,
 * the broadcast receivers for URL processing and cache clearing, the render surface under the
 * app's layout, the camera, the gesture handler and the engine objects. Restart is checked twice,
 * once while a channel is still loading and once after the channel information has arrived.
 */
package com.velrora.cloud.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.sdk.GestureHandlerAndroid;
import com.velrora.sdk.VelroraSurfaceView;
import com.velrora.sdk.jni.ASWorldReturnCode;
import com.velrora.sdk.jni.AS_VelroraWorldRequestCommand;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IARELDatasource;
import com.velrora.sdk.jni.IARELDatasourceDelegate;
import com.velrora.sdk.jni.IVelroraSDK;
import com.velrora.sdk.jni.IVelroraSDKCallback;
import com.velrora.sdk.jni.IVelroraWorldPOIManager;
import com.velrora.sdk.jni.VelroraWorldChannel;
import com.velrora.sdk.jni.VelroraWorldRequest;

import org.junit.Test;

public class PluginLifecycleTest extends PluginRun {

	@Test
	public void theManagerFollowsTheActivitysLifeCycle() {
		// created: the POI manager and its engine, and the receivers for the app's broadcasts
		assertEquals(IVelroraSDK.getCPtr(manager.velroraSDK), (long) poi("sdk"));
		assertSame(manager.mVelroraWorldPOIManagerCallback, poi("delegate"));
		LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
		// A PROCESSURL broadcast with a url extra goes to the POI manager; one without it is
		// ignored, leaving the earlier URL.
		broadcasts.sendBroadcast(new Intent("com.velrivik.ar.PROCESSURL").putExtra("url", "arel://open"));
		broadcasts.sendBroadcast(new Intent("com.velrivik.ar.CLEAR_AREL_CACHE"));
		idle();
		assertEquals("arel://open", poi("processedURL"));
		broadcasts.sendBroadcast(new Intent("com.velrivik.ar.PROCESSURL"));
		idle();
		assertEquals("arel://open", poi("processedURL"));
		assertTrue(shadowOf(manager.mWebview).wasClearCacheCalled());

		// started and resumed: the render surface under the app's layout, the back camera, the
		// surface's gestures
		ViewGroup content = activity.findViewById(android.R.id.content);
		VelroraSurfaceView surface = manager.mVelroraSurfaceView;
		// The surface is child 1 and gui child 2 of the content root, so the web layout draws over
		// the surface.
		assertSame(surface, content.getChildAt(1));
		assertSame(activity.gui, content.getChildAt(2));
		assertEquals("Camera 0", camera());
		assertTrue(shadowOf(manager.mWebview).wasOnResumeCalled());
		GestureHandlerAndroid gestures = manager.getGestureHandler();
		assertEquals(GestureHandlerAndroid.getCPtr(gestures), (long) poi("gestureHandler"));

		controller.pause();
		assertEquals("", camera());
		assertTrue(shadowOf(manager.mWebview).wasOnPauseCalled());
		// Stopping detaches the surface and clears the field; restart makes a new one.
		controller.stop();
		assertNull(surface.getParent());
		assertNull(manager.mVelroraSurfaceView);

		// restarted with a channel still loading: its POIs are loaded again
		VelroraWorldChannel channel = new VelroraWorldChannel();
		channel.setChannelID(9);
		manager.setChannel(channel);
		// With no channel information yet, the restart loads channel 9 again and reloads the GL
		// resources once.
		controller.restart().resume();
		assertEquals(9, (int) source("loadingChannelID"));
		assertSame(manager.mVelroraSurfaceView, content.getChildAt(1));
		assertEquals("Camera 0", camera());
		// the new surface keeps the gesture handler and reloads the GL resources
		assertSame(gestures, manager.getGestureHandler());
		assertEquals(GestureHandlerAndroid.getCPtr(gestures), (long) poi("gestureHandler"));
		assertEquals(1, (int) sdk("glReloads"));
		// once the channel's information has come, a restart keeps its POIs
		VelroraWorldRequest request = new VelroraWorldRequest();
		request.setCommand(AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_CHANNELS_MANAGE_GET);
		manager.onRequestCompleted(request, ASWorldReturnCode.AS_WORLD_API_SUCCESS.swigValue());
		VelroraCloudPlugin.getDataSource().loadPOIsFromChannelID(0);
		controller.pause().stop().restart().resume();
		assertEquals(0, (int) source("loadingChannelID"));

		// destroyed: every engine object released, the receivers gone
		long[] released = { IVelroraWorldPOIManager.getCPtr(manager.mPOIManager), IVelroraSDK.getCPtr(manager.velroraSDK),
				IARELDatasource.getCPtr(VelroraCloudPlugin.getDataSource()),
				IARELDatasourceDelegate.getCPtr(EngineRecords.datasourceDelegate(manager.mPOIManager)),
				IVelroraSDKCallback.getCPtr(manager.mVelroraWorldPOIManagerCallback) };
		controller.pause().stop().destroy();
		assertNull(manager.mPOIManager);
		assertNull(manager.velroraSDK);
		for (long handle : released) {
			assertFalse(EngineRecords.exists(handle));
		}
		// Delivering a broadcast after destroy must not throw, with the receivers unregistered.
		broadcasts.sendBroadcast(new Intent("com.velrivik.ar.PROCESSURL").putExtra("url", "arel://late"));
		idle();
	}
}
