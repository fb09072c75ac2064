/*
 * Forwards geometry operations to VelroraSDKJNI by native handle; getScale and getTranslation wrap
 * their Vector3d results as owned, and getType maps the native int through
 * EGEOMETRY_TYPE.swigToEnum, which uses ordinals.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's geometry (a model, a movie or an image in the scene); the native side is VelroraSDKJNI's table of records.
 */
public class IGeometry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /** Anchor of a screen-fixed geometry: top right. */
  public final static int ANCHOR_TR = 6;

  public IGeometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGeometry obj) {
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
        VelroraSDKJNI.delete_IGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setScale(Vector3d scale) {
    VelroraSDKJNI.IGeometry_setScale__SWIG_0(swigCPtr, this, Vector3d.getCPtr(scale), scale);
  }

  public void setScale(float scale) {
    VelroraSDKJNI.IGeometry_setScale__SWIG_1(swigCPtr, this, scale);
  }

  public Vector3d getScale() {
    return new Vector3d(VelroraSDKJNI.IGeometry_getScale(swigCPtr, this), true);
  }

  public void setRotation(Rotation rotation) {
    VelroraSDKJNI.IGeometry_setRotation__SWIG_0(swigCPtr, this, Rotation.getCPtr(rotation), rotation);
  }

  public void setTranslation(Vector3d translation) {
    VelroraSDKJNI.IGeometry_setTranslation__SWIG_0(swigCPtr, this, Vector3d.getCPtr(translation), translation);
  }

  public Vector3d getTranslation() {
    return new Vector3d(VelroraSDKJNI.IGeometry_getTranslation(swigCPtr, this), true);
  }

  public void setName(String name) { VelroraSDKJNI.IGeometry_setName(swigCPtr, this, name); }

  public String getName() { return VelroraSDKJNI.IGeometry_getName(swigCPtr, this); }

  public void setVisible(boolean visible) { VelroraSDKJNI.IGeometry_setVisible(swigCPtr, this, visible); }

  public boolean isVisible() { return VelroraSDKJNI.IGeometry_isVisible(swigCPtr, this); }

  public EGEOMETRY_TYPE getType() { return EGEOMETRY_TYPE.swigToEnum(VelroraSDKJNI.IGeometry_getType(swigCPtr, this)); }

  public int getCoordinateSystemID() { return VelroraSDKJNI.IGeometry_getCoordinateSystemID(swigCPtr, this); }

  public boolean startMovieTexture(boolean loop) {
    return VelroraSDKJNI.IGeometry_startMovieTexture__SWIG_0(swigCPtr, this, loop);
  }
}
