/*
 * Runnable that applies a screen rotation to the manager's POI manager and does nothing while
 * mPOIManager is null.
 */
package com.velrora.cloud.plugin.view;

import android.os.Build;

import com.velrora.sdk.jni.ESCREEN_ROTATION;

/**
 * This class is handy class, used for updating screen rotation inside PoiManager
 */
class ARVelroraCloudPluginManagerRotationTask implements Runnable
{
    final ARVelroraCloudPluginManager manager;

	private final ESCREEN_ROTATION screenRotation;

	ARVelroraCloudPluginManagerRotationTask(ARVelroraCloudPluginManager manager, ESCREEN_ROTATION screenRotation) {
    	this.manager = manager;
		this.screenRotation = screenRotation;
	}

	public void run() {
		if (manager.mPOIManager != null) {
			// On one specific device brand and product, the rotation is always forced to
			// ESCREEN_ROTATION_0, ignoring the value captured at construction.
			if (Build.BRAND.equalsIgnoreCase("moverio")
					&& Build.PRODUCT.contains("EPSON_embt2")) {
				manager.mPOIManager
						.setScreenRotation(ESCREEN_ROTATION.ESCREEN_ROTATION_0);
			} else {
				manager.mPOIManager.setScreenRotation(screenRotation);
			}
		}
	}
}
