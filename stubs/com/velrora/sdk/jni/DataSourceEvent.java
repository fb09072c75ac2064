package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's data source event; the native side is VelroraSDKJNI's table of records.
 */
public class DataSourceEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public DataSourceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DataSourceEvent obj) {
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
        VelroraSDKJNI.delete_DataSourceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
