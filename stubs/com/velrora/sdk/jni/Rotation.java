/*
 * Its three angles go into a record that geometry and keyframe setters copy.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's rotation; the native side is VelroraSDKJNI's table of records.
 */
public class Rotation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Rotation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Rotation obj) {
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
        VelroraSDKJNI.delete_Rotation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Rotation(float x, float y, float z) {
    this(VelroraSDKJNI.new_Rotation__SWIG_3(x, y, z), true);
  }
}
