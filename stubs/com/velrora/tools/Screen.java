package com.velrora.tools;

import android.content.Context;
import android.view.WindowManager;

import com.velrora.sdk.jni.ESCREEN_ROTATION;

/**
 * Stand-in for the engine SDK's screen helper: the display's rotation, as Android gives it.
 */
public final class Screen {
	/** The default display's rotation (Surface.ROTATION_0 to _270 are in the enum's order). */
	public static ESCREEN_ROTATION getRotation(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return ESCREEN_ROTATION.swigToEnum(windowManager.getDefaultDisplay().getRotation());
	}
}
