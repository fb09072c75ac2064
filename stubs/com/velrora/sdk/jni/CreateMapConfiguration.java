package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's configuration of a 3D map to create; the native side is VelroraSDKJNI's table of records.
 */
public class CreateMapConfiguration {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CreateMapConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CreateMapConfiguration obj) {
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
        VelroraSDKJNI.delete_CreateMapConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
