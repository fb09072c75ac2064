package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's bounding box; the native side is VelroraSDKJNI's table of records.
 */
public class BoundingBox {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public BoundingBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoundingBox obj) {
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
        VelroraSDKJNI.delete_BoundingBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
