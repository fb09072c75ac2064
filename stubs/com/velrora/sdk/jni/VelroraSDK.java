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
}
