package com.velrora.cloud.plugin.view;

import android.os.Build;

import com.velrora.sdk.jni.ESCREEN_ROTATION;

/**
 * This class is handy class, used for updating screen rotation inside PoiManager
 */
class ARVelroraCloudPluginManagerRotationTask implements Runnable
{
    final ARVelroraCloudPluginManager outer;

	private final ESCREEN_ROTATION screenRotation;

	ARVelroraCloudPluginManagerRotationTask(ARVelroraCloudPluginManager outer, ESCREEN_ROTATION screenRotation) {
    	this.outer = outer;
		this.screenRotation = screenRotation;
	}

	public void run() {
		// Does nothing until the POI manager exists.
		if (outer.mPOIManager != null) {
			// On devices with brand moverio and a product containing EPSON_embt2, rotation is
			// always forced to zero, ignoring the requested value.
			if (Build.BRAND.equalsIgnoreCase("moverio")
					&& Build.PRODUCT.contains("EPSON_embt2")) {
				outer.mPOIManager
						.setScreenRotation(ESCREEN_ROTATION.ESCREEN_ROTATION_0);
			} else {
				outer.mPOIManager.setScreenRotation(screenRotation);
			}
		}
	}
}
