/*
 * Reads and sets camera fields through VelroraSDKJNI by native handle; delete frees only a handle
 * it owns, and only once.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's camera description; the native side is VelroraSDKJNI's table of records.
 */
public class Camera {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Camera(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_Camera(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** The facings, as Android's camera info gives them. */
  public final static int FACE_BACK = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
  public final static int FACE_FRONT = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;

  public int getFacing() { return VelroraSDKJNI.Camera_facing_get(swigCPtr, this); }

  public String getFriendlyName() { return VelroraSDKJNI.Camera_friendlyName_get(swigCPtr, this); }

  public void setResolution(Vector2di value) {
    VelroraSDKJNI.Camera_resolution_set(swigCPtr, this, Vector2di.getCPtr(value), value);
  }
}
