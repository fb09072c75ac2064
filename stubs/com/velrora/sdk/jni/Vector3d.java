/*
 * Both constructors fill a record, with zeros for the no-argument one; the getters give 0 after
 * delete.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's 3D vector; the native side is VelroraSDKJNI's table of records.
 */
public class Vector3d {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Vector3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vector3d obj) {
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
        VelroraSDKJNI.delete_Vector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vector3d() {
    this(VelroraSDKJNI.new_Vector3d__SWIG_0(), true);
  }

  public Vector3d(float x, float y, float z) {
    this(VelroraSDKJNI.new_Vector3d__SWIG_2(x, y, z), true);
  }

  public float getX() { return VelroraSDKJNI.Vector3d_x_get(swigCPtr, this); }

  public float getY() { return VelroraSDKJNI.Vector3d_y_get(swigCPtr, this); }

  public float getZ() { return VelroraSDKJNI.Vector3d_z_get(swigCPtr, this); }
}
