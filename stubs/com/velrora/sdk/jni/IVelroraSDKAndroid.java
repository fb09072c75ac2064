package com.velrora.sdk.jni;

import android.app.Activity;
import android.hardware.Camera;

/**
 * Stand-in for the engine SDK's Android interface; the native side is VelroraSDKJNI's table of
 * records.
 */
public class IVelroraSDKAndroid extends IVelroraSDK {
  private long swigCPtr;

  public IVelroraSDKAndroid(long cPtr, boolean cMemoryOwn) {
    super(VelroraSDKJNI.IVelroraSDKAndroid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVelroraSDKAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }

  /** The device camera that the engine drives. */
  public static Camera getCamera(Activity activity) {
    return VelroraSDKJNI.IVelroraSDKAndroid_getCamera(activity);
  }

  /** No native library here: the stand-in is plain Java. */
  public static void loadNativeLibs() {
  }

  public static void startTorch(Activity activity) { VelroraSDKJNI.IVelroraSDKAndroid_startTorch(activity); }

  public static void stopTorch(Activity activity) { VelroraSDKJNI.IVelroraSDKAndroid_stopTorch(activity); }
}
