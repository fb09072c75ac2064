package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's vector of AREL scene options; the native side is VelroraSDKJNI's table of records.
 */
public class ARELSceneOptionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ARELSceneOptionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ARELSceneOptionVector obj) {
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
        VelroraSDKJNI.delete_ARELSceneOptionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
