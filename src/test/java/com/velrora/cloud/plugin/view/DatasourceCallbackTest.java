/*
 * Drives the data source delegate that the POI manager registered, calling it the way the engine
 * would, and checks how each event changes the manager. The events covered are web page loads,
 * channel data, the end of a visual search, objects added and removed, scene ready, content
 * removal and scan mode.
 */
package com.velrora.cloud.plugin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.velrora.sdk.jni.ByteBuffer;
import com.velrora.sdk.jni.EngineRecords;
import com.velrora.sdk.jni.IARELDatasourceDelegate;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.PathOrURL;
import com.velrora.sdk.jni.VelroraWorldChannel;
import com.velrora.sdk.jni.VelroraWorldChannelVector;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamera;

public class DatasourceCallbackTest extends PluginRun {

	@Test
	public void theDataSourcesEventsReachTheManager() {
		IARELDatasourceDelegate engine = EngineRecords.datasourceDelegate(manager.mPOIManager);
		// A local path is loaded as a file URL, while a remote address is loaded unchanged.
		engine.loadARELWebPage(new PathOrURL(new File("/data/arel/index.html")));
		assertEquals("file:///data/arel/index.html", shadowOf(manager.mWebview).getLastLoadedUrl());
		engine.loadARELWebPage(new PathOrURL("http://www.arvendor.example/arel.html"));
		assertEquals("http://www.arvendor.example/arel.html", shadowOf(manager.mWebview).getLastLoadedUrl());

		// the manager keeps a copy of the channel
		VelroraWorldChannel channel = ChannelTest.channel(7);
		engine.onChannelDataLoaded(channel);
		// Deleting the passed channel after the call must not change getChannel, so the manager
		// has to keep its own copy.
		channel.delete();
		assertEquals(7, manager.getChannel().getChannelID());
		assertTrue(manager.mChannelFinishedLoading);

		manager.mVisualSearchRequestRunning = true;
		VelroraWorldChannelVector found = new VelroraWorldChannelVector();
		found.add(ChannelTest.channel(3));
		// The running flag is cleared on the main thread, hence the idle before checking it.
		engine.onChannelsVisualSearchDone(found, new ByteBuffer(new byte[0]), true);
		idle();
		assertFalse(manager.mVisualSearchRequestRunning);

		IARELObject poi = EngineRecords.poi("新华书店", "");
		engine.onDidAddObject(poi);
		idle();
		assertEquals(Arrays.asList("新华书店"), activity.shown);
		engine.onWillRemoveObject(poi);
		assertEquals(Collections.emptyList(), activity.shown);

		// Scene ready with a pending load of 7 completes it: the pending ID goes back to -1 and
		// distanceLimit is set to -1.
		manager.mChannelFinishedLoading = false;
		manager.mPedingChannelLoad = 7;
		engine.onSceneReady();
		assertTrue(manager.mChannelFinishedLoading);
		assertEquals(-1, manager.mPedingChannelLoad);
		assertEquals(-1f, poi("distanceLimit"), 0);

		// content goes: a front camera gives way to the back one, the page is blanked
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(1, front);
		manager.startCamera(manager.velroraSDK.getCameraList().get(1));
		engine.onWillRemoveContent();
		idle();
		assertEquals("Camera 0", camera());
		assertEquals("about:blank", shadowOf(manager.mWebview).getLastLoadedUrl());

		engine.onScanModeEnabled(true);
		assertTrue(manager.mScanModeEnabled);
		engine.onScanModeEnabled(false);
		assertFalse(manager.mScanModeEnabled);
	}
}
