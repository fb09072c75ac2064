package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's 2D integer vector; the native side is VelroraSDKJNI's table of records.
 */
public class Vector2di {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vector2di(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vector2di obj) {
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
        VelroraSDKJNI.delete_Vector2di(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vector2di(int x, int y) {
    this(VelroraSDKJNI.new_Vector2di__SWIG_1(x, y), true);
  }
}
