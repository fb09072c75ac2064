package com.velrora.cloud.plugin.view;

import android.content.Context;
import android.view.OrientationEventListener;

import com.velrora.sdk.jni.ESCREEN_ROTATION;
import com.velrora.tools.Screen;

//////////////////////////////////////////////////////////////////////////////
//OrientationListener
/**
 * Orientation listener necessary to detect screen rotations
 */
class ARVelroraCloudPluginManagerOrientationListener extends OrientationEventListener {
	final ARVelroraCloudPluginManager manager;

	public ARVelroraCloudPluginManagerOrientationListener(
			ARVelroraCloudPluginManager manager, Context context) {
		// Like any OrientationEventListener, it delivers nothing until it is enabled.
		super(context);
		this.manager = manager;
		
		// Seeded with the current rotation so the first callback only forwards an actual change.
		mScreenRotation = Screen.getRotation(manager.mContext);
	}

	/**
	 * The last rotation passed to the manager, or the one seen at construction.
	 */
	private ESCREEN_ROTATION mScreenRotation;

	@Override
	public void onOrientationChanged(int orientation) {

		// Check if screen rotation changed
		ESCREEN_ROTATION newRotation = Screen.getRotation(manager.mContext);

		// The orientation in degrees is unused; the manager is told only when the screen rotation
		// differs from the last value seen.
		if (newRotation != mScreenRotation) {
			// Updated before the manager is called, so an event arriving during that call compares
			// against the new value.
			mScreenRotation = newRotation;

			manager.setScreenRotation(mScreenRotation);
		}
	}

}
