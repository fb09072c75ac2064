package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's camera frame; the native side is VelroraSDKJNI's table of records.
 */
public class Frame {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Frame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Frame obj) {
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
        VelroraSDKJNI.delete_Frame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
