package com.velrora.sdk.jni;

/**
 * For the tests: reads back what the app left on the engine stand-in's records (the registered
 * callback, the tracking configuration, a geometry's file and rotation), which the SDK's types
 * don't show.
 */
public class EngineRecords {

	public static IVelroraSDKCallback callback(IVelroraSDK sdk) {
		return VelroraSDKJNI.get(IVelroraSDK.getCPtr(sdk), "callback", null);
	}

	public static String trackingConfiguration(IVelroraSDK sdk) {
		return VelroraSDKJNI.get(IVelroraSDK.getCPtr(sdk), "trackingConfiguration", null);
	}

	public static String file(IGeometry geometry) {
		return VelroraSDKJNI.get(IGeometry.getCPtr(geometry), "file", null);
	}

	public static float[] rotation(IGeometry geometry) {
		long rotation = VelroraSDKJNI.get(IGeometry.getCPtr(geometry), "rotation", 0L);
		return new float[] { VelroraSDKJNI.get(rotation, "x", 0f),
				VelroraSDKJNI.get(rotation, "y", 0f), VelroraSDKJNI.get(rotation, "z", 0f) };
	}
}
