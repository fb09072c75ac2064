/*
 * The four-value constructor keeps its values in a record; the getters read them back, or 0 after
 * delete.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's geographic coordinate (latitude, longitude, altitude, accuracy); the native side is VelroraSDKJNI's table of records.
 */
public class LLACoordinate {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public LLACoordinate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LLACoordinate obj) {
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
        VelroraSDKJNI.delete_LLACoordinate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LLACoordinate(double latitude, double longitude, double altitude, double accuracy) {
    this(VelroraSDKJNI.new_LLACoordinate__SWIG_1(latitude, longitude, altitude, accuracy), true);
  }

  public double getLatitude() { return VelroraSDKJNI.LLACoordinate_latitude_get(swigCPtr, this); }

  public double getLongitude() { return VelroraSDKJNI.LLACoordinate_longitude_get(swigCPtr, this); }
}
