/*
 * Both factories give owning wrappers, or null for handle 0; the POI manager also gets its own
 * engine record.
 */
package com.velrora.sdk.jni;

import android.app.Activity;

/**
 * Stand-in for the engine SDK's factory functions.
 */
public class VelroraSDK {
  public static IVelroraSDKAndroid CreateVelroraSDKAndroid(Activity activity) {
    long cPtr = VelroraSDKJNI.CreateVelroraSDKAndroid(activity);
    return (cPtr == 0) ? null : new IVelroraSDKAndroid(cPtr, true);
  }

  public static IVelroraWorldPOIManager CreateVelroraWorldPOIManager(IVelroraWorldPOIManagerDelegate delegate,
      IARELDatasourceDelegate datasourceDelegate, IARELDatasource datasource, ISensorsComponent sensors,
      Vector2d radarOffset, ESCREEN_ROTATION screenRotation, Activity activity) {
    long cPtr = VelroraSDKJNI.CreateVelroraWorldPOIManager(IVelroraWorldPOIManagerDelegate.getCPtr(delegate), delegate,
        IARELDatasourceDelegate.getCPtr(datasourceDelegate), datasourceDelegate, IARELDatasource.getCPtr(datasource), datasource,
        ISensorsComponent.getCPtr(sensors), sensors, Vector2d.getCPtr(radarOffset), radarOffset, screenRotation.swigValue(), activity);
    return (cPtr == 0) ? null : new IVelroraWorldPOIManager(cPtr, true);
  }
}
