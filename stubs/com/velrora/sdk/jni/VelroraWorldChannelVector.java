/*
 * Wraps a handle to a channel list; get returns a wrapper that does not own its handle, so
 * deleting that element never frees its record.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's vector of cloud channels; the native side is VelroraSDKJNI's table of records.
 */
public class VelroraWorldChannelVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VelroraWorldChannelVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VelroraWorldChannelVector obj) {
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
        VelroraSDKJNI.delete_VelroraWorldChannelVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VelroraWorldChannelVector() {
    this(VelroraSDKJNI.new_VelroraWorldChannelVector(), true);
  }

  public long size() { return VelroraSDKJNI.VelroraWorldChannelVector_size(swigCPtr, this); }

  public void add(VelroraWorldChannel x) {
    VelroraSDKJNI.VelroraWorldChannelVector_add(swigCPtr, this, VelroraWorldChannel.getCPtr(x), x);
  }

  public VelroraWorldChannel get(int i) {
    return new VelroraWorldChannel(VelroraSDKJNI.VelroraWorldChannelVector_get(swigCPtr, this, i), false);
  }
}
