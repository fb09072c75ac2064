/*
 * add stores a copy of the element, get wraps the kept element without ownership, and delete drops
 * the elements too.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's vector of tracking results; the native side is VelroraSDKJNI's table of records.
 */
public class TrackingValuesVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TrackingValuesVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TrackingValuesVector obj) {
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
        VelroraSDKJNI.delete_TrackingValuesVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrackingValuesVector() {
    this(VelroraSDKJNI.new_TrackingValuesVector__SWIG_0(), true);
  }

  public long size() { return VelroraSDKJNI.TrackingValuesVector_size(swigCPtr, this); }

  public boolean isEmpty() { return VelroraSDKJNI.TrackingValuesVector_isEmpty(swigCPtr, this); }

  public void add(TrackingValues x) {
    VelroraSDKJNI.TrackingValuesVector_add(swigCPtr, this, TrackingValues.getCPtr(x), x);
  }

  public TrackingValues get(int i) {
    return new TrackingValues(VelroraSDKJNI.TrackingValuesVector_get(swigCPtr, this, i), false);
  }
}
