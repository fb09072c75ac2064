/*
 * Receives SDK callbacks on behalf of HomeActivity. onSDKReady makes the GUI view visible on the
 * UI thread. onTrackingEvent uses only the first tracking result: it stores that result's state
 * and posts numbered messages through sendWhat. Depending on HomeActivity.state, it either resets
 * the local folder and unloads the current geometry, or loads each enabled model and movie in
 * configList. It reads and writes HomeActivity fields directly.
 */
package com.velrivik.ar;

import android.util.Log;
import android.view.View;

import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.IVelroraSDKCallback;
import com.velrora.sdk.jni.TrackingValues;
import com.velrora.sdk.jni.TrackingValuesVector;

import java.io.File;

final class VelroraCallback extends IVelroraSDKCallback {
	final HomeActivity homeActivity;

	VelroraCallback(HomeActivity homeactivity) {
		homeActivity = homeactivity;
	}

	public void onSDKReady() {
		// runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
		// there.
		homeActivity.runOnUiThread(new SetVisibleTask(this));
	}

	public void onTrackingEvent(TrackingValuesVector trackingValuesVector) {
		// An empty vector returns before any HomeActivity state changes.
		if (trackingValuesVector.isEmpty()) {
			return;
		}
		// Only the first entry is used, and any further results in the vector are ignored.
		TrackingValues trackingValues = trackingValuesVector.get(0);
		int visibility = homeActivity.qrLayout.getVisibility();
		homeActivity.trackingState = trackingValues.getState();
		// Code 150 is sent when tracking is lost, a model or movie geometry exists, and qrLayout
		// was GONE when read above.
		if (trackingValues.getState() == ETRACKING_STATE.ETS_LOST
				&& (homeActivity.modelGeometry != null || homeActivity.movieGeometry != null)
				&& visibility == View.GONE) {
			homeActivity.sendWhat(150);
		}

		if (trackingValues.isTrackingState()) {
			// 无网络的处理
			if (homeActivity.isNetworkConnected() != true) {
				homeActivity.sendWhat(111);
				return;
			}
			// With state 0, the additional values must split on a literal "?" (escaped because
			// split takes a regex) into exactly two parts. For example, "abc?folderX" gives
			// folderName "folderX", while "abc" or "a?b?c" sends 110 and returns.
			if (homeActivity.state == 0) {
				String[] folder = trackingValues.getAdditionalValues()
						.split("\\?");
				if (folder.length != 2) {
					homeActivity.sendWhat(110);
					return;
				}
				
				//将被识别的文件夹保存到本地目录
				homeActivity.folderName = folder[1];
				// For example, folderName "folderX" gives rootPath/folderX/trackingDataFile.
				homeActivity.tempPath = homeActivity.rootPath + File.separator
						+ homeActivity.folderName + File.separator
						+ homeActivity.trackingDataFile;
				// Anything already under rootPath is deleted recursively. The second exists check
				// runs after the delete, so mkdirs recreates the directory whether it was just
				// removed or never existed.
				File file = new File(homeActivity.rootPath);
				if (file.exists()) {
					HomeActivity.deleteRecursive(homeActivity.rootPath);
				}
				if (file.exists() == false) {
					file.mkdirs();
				}
				// Both geometries are unloaded from the SDK and set to null, so the lost and found
				// checks treat nothing as loaded until new geometry arrives. Code 101 then
				// follows.
				if (homeActivity.modelGeometry != null) {
					homeActivity.velroraSDK.unloadGeometry(homeActivity.modelGeometry);
					homeActivity.modelGeometry = null;
				}
				if (homeActivity.movieGeometry != null) {
					homeActivity.velroraSDK.unloadGeometry(homeActivity.movieGeometry);
					homeActivity.movieGeometry = null;
				}
				homeActivity.sendWhat(101);
			} else {
				
				//遍历并加载模型
				if ((trackingValues.getState() == ETRACKING_STATE.ETS_FOUND)
						&& (homeActivity.modelGeometry != null)
						&& (homeActivity.modelGeometry.isVisible())) {
					homeActivity.sendWhat(151);
					Log.i("sysout", "识别模型");
				}
				if ((trackingValues.getState() == ETRACKING_STATE.ETS_FOUND)
						&& (homeActivity.movieGeometry != null)
						&& (homeActivity.movieGeometry.isVisible())) {
					homeActivity.sendWhat(152);
				}
				TrackedItem trackedItem;
				// This loop runs again on every tracked event in this state. Models need an md2 or
				// obj kind and enabled "true"; movies also need isReady and pass their directory.
				for (int i = 0; i < homeActivity.configList.size(); ++i) {
					trackedItem = homeActivity.configList.get(i);
					String trackName = trackedItem.getTrackName();
					String trackDir = trackedItem.getTrackDir();
					float scale = trackedItem.getScale();
					String enabled = trackedItem.getEnabled();
					String kind = trackedItem.getKind();
					float[] translation = trackedItem.getTranslation();
					float[] rotation = trackedItem.getRotation();
					if ((kind.equals(homeActivity.md2Ext) || kind.equals(homeActivity.objExt)) && enabled.equals("true")) {
						homeActivity.loadModel(trackName, 1, scale, translation, rotation);
					}
					if (kind.equals(homeActivity.videoExt) && enabled.equals("true") && homeActivity.isReady) {
						homeActivity.loadMovie(trackName, 2, scale, trackDir, translation, rotation);
					}
				}
			}

		}
	}
}
