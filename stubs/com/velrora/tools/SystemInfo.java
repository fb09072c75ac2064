package com.velrora.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Stand-in for the engine SDK's system information helper: the API level and the device's default
 * orientation, as Android gives them.
 */
public final class SystemInfo {
	public static boolean isAtLeastAPI(int apiLevel) {
		return Build.VERSION.SDK_INT >= apiLevel;
	}

	/**
	 * The orientation of the device at rotation 0, Configuration.ORIENTATION_LANDSCAPE (e.g. a
	 * tablet) or ORIENTATION_PORTRAIT: the current orientation, turned back when the display is
	 * rotated by 90 or 270 degrees.
	 */
	public static int getDeviceDefaultOrientation(Context context) {
		int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		boolean turned = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
		boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		return landscape != turned ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
	}
}
