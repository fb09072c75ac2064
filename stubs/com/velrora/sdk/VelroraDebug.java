package com.velrora.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the engine SDK's debug log: writes through android.util.Log under the tag
 * "VelroraSDK".
 */
public final class VelroraDebug {
	private static final String TAG = "VelroraSDK";

	public static void log(String message) {
		log(Log.DEBUG, message);
	}

	public static void log(int level, String message) {
		Log.println(level, TAG, String.valueOf(message));
	}

	/** A message that may hold private data; logged like any other here. */
	public static void logPrivate(int level, String message) {
		log(level, message);
	}

	public static void printStackTrace(int level, Throwable error) {
		log(level, Log.getStackTraceString(error));
	}

	/** Logs the device's available memory and this process's heap use. */
	public static void logMemory(Context context) {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		Runtime runtime = Runtime.getRuntime();
		log("Memory: " + (info.availMem >> 20) + " MB available" + (info.lowMemory ? " (low)" : "") + ", heap "
				+ ((runtime.totalMemory() - runtime.freeMemory()) >> 20) + " of " + (runtime.maxMemory() >> 20) + " MB used");
	}
}
