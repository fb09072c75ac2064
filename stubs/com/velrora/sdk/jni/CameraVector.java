/*
 * get wraps element i without ownership, so deleting it frees nothing native.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's vector of cameras; the native side is VelroraSDKJNI's table of records.
 */
public class CameraVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CameraVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CameraVector obj) {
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
        VelroraSDKJNI.delete_CameraVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() { return VelroraSDKJNI.CameraVector_size(swigCPtr, this); }

  public Camera get(int i) {
    return new Camera(VelroraSDKJNI.CameraVector_get(swigCPtr, this, i), false);
  }
}
