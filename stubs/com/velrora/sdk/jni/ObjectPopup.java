package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's popup of an AREL object; the native side is VelroraSDKJNI's table of records.
 */
public class ObjectPopup {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ObjectPopup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ObjectPopup obj) {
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
        VelroraSDKJNI.delete_ObjectPopup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
