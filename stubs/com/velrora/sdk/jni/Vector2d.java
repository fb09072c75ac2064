package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's 2D vector; the native side is VelroraSDKJNI's table of records.
 */
public class Vector2d {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vector2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vector2d obj) {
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
        VelroraSDKJNI.delete_Vector2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vector2d() {
    this(VelroraSDKJNI.new_Vector2d__SWIG_0(), true);
  }
}
