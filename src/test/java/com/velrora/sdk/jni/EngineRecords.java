package com.velrora.sdk.jni;

/**
 * For the tests: reads back what the app left on the engine stand-in's records (the registered
 * callback, the tracking configuration, a geometry's file and rotation, any field of a handle),
 * which the SDK's types don't show, and plays the engine's part where no SDK type can (a POI, the
 * geometry at a point of the view).
 */
public class EngineRecords {

	/**
	 * The registered callback, read back from the record behind the SDK's handle; null when none
	 * was registered.
	 */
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
		// The rotation is a record of its own, reached by its handle; its x, y and z fields fill
		// the array in that order.
		long rotation = VelroraSDKJNI.get(IGeometry.getCPtr(geometry), "rotation", 0L);
		return new float[] { VelroraSDKJNI.get(rotation, "x", 0f),
				VelroraSDKJNI.get(rotation, "y", 0f), VelroraSDKJNI.get(rotation, "z", 0f) };
	}

	/** A field of the record behind a handle (getCPtr of an SDK type); null when missing. */
	public static <T> T field(long handle, String key) {
		return VelroraSDKJNI.get(handle, key, null);
	}

	/** Whether the record behind the handle is still there, i.e. not deleted. */
	public static boolean exists(long handle) {
		// A copy of 0 means the record is gone. The copy is dropped at once so that checking
		// leaves no extra record behind.
		long copy = VelroraSDKJNI.copy(handle);
		VelroraSDKJNI.drop(copy);
		return copy != 0;
	}

	/** The data source delegate that the POI manager was created with. */
	public static IARELDatasourceDelegate datasourceDelegate(IVelroraWorldPOIManager manager) {
		return field(IVelroraWorldPOIManager.getCPtr(manager), "datasourceDelegate");
	}

	/** An AREL object (a POI) of the engine's, with its title and description. */
	public static IARELObject poi(String title, String description) {
		// Both name and title carry the title.
		return new IARELObject(VelroraSDKJNI.record("name", title, "title", title, "description", description), true);
	}

	/** The engine finds a geometry at that point of the view. */
	public static void geometryAt(IVelroraSDK sdk, int x, int y) {
		// For x 10 and y 20 the key is "geometryAt:10,20", set to a new empty record.
		VelroraSDKJNI.set(IVelroraSDK.getCPtr(sdk), "geometryAt:" + x + "," + y, VelroraSDKJNI.record());
	}
}
