/*
 * Each call passes this wrapper's handle to VelroraSDKJNI, which here keeps Java records instead
 * of running the engine. createGeometry gives a geometry only for an existing file.
 * loadEnvironmentMap always answers false. The renderer, camera and see-through setters only store
 * their values for later reads.
 */
package com.velrora.sdk.jni;

import java.io.File;

/**
 * Stand-in for the engine SDK's engine interface; the native side is VelroraSDKJNI's table of records.
 */
public class IVelroraSDK {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IVelroraSDK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVelroraSDK obj) {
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
        VelroraSDKJNI.delete_IVelroraSDK(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void registerCallback(IVelroraSDKCallback callback) {
    VelroraSDKJNI.IVelroraSDK_registerCallback(swigCPtr, this, IVelroraSDKCallback.getCPtr(callback), callback);
  }

  public IGeometry createGeometry(String filepath) {
    long cPtr = VelroraSDKJNI.IVelroraSDK_createGeometry(swigCPtr, this, filepath);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }

  public IGeometry createGeometryFromMovie(String filepath, boolean transparentMovie) {
    long cPtr = VelroraSDKJNI.IVelroraSDK_createGeometryFromMovie(swigCPtr, this, filepath, transparentMovie);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }

  public boolean unloadGeometry(IGeometry geometry) {
    return VelroraSDKJNI.IVelroraSDK_unloadGeometry(swigCPtr, this, IGeometry.getCPtr(geometry), geometry);
  }

  public boolean setTrackingConfiguration(String trackingConfig) {
    return VelroraSDKJNI.IVelroraSDK_setTrackingConfiguration__SWIG_0(swigCPtr, this, trackingConfig);
  }

  public void resizeRenderer(int width, int height) {
    VelroraSDKJNI.IVelroraSDK_resizeRenderer(swigCPtr, this, width, height);
  }

  public CameraVector getCameraList() {
    return new CameraVector(VelroraSDKJNI.IVelroraSDK_getCameraList(swigCPtr, this), true);
  }

  public void startCamera(Camera camera) {
    VelroraSDKJNI.IVelroraSDK_startCamera(swigCPtr, this, Camera.getCPtr(camera), camera);
  }

  public void stopCamera() { VelroraSDKJNI.IVelroraSDK_stopCamera(swigCPtr, this); }

  public Camera getCamera() {
    return new Camera(VelroraSDKJNI.IVelroraSDK_getCamera(swigCPtr, this), true);
  }

  public ESCREEN_ROTATION getScreenRotation() {
    return ESCREEN_ROTATION.swigToEnum(VelroraSDKJNI.IVelroraSDK_getScreenRotation(swigCPtr, this));
  }

  public IGeometry getGeometryFromViewportCoordinates(int x, int y) {
    long cPtr = VelroraSDKJNI.IVelroraSDK_getGeometryFromViewportCoordinates(swigCPtr, this, x, y);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }

  public boolean loadEnvironmentMap(File folder, EENV_MAP_FORMAT format) {
    return VelroraSDKJNI.IVelroraSDK_loadEnvironmentMap(swigCPtr, this, folder, format.swigValue());
  }

  public void reloadOpenGLResources() { VelroraSDKJNI.IVelroraSDK_reloadOpenGLResources(swigCPtr, this); }

  public void setSeeThrough(boolean enabled) { VelroraSDKJNI.IVelroraSDK_setSeeThrough(swigCPtr, this, enabled); }

  public void setSeeThroughColor(int red, int green, int blue, int alpha) {
    VelroraSDKJNI.IVelroraSDK_setSeeThroughColor(swigCPtr, this, red, green, blue, alpha);
  }

  public void setStereoRendering(boolean enabled) { VelroraSDKJNI.IVelroraSDK_setStereoRendering(swigCPtr, this, enabled); }
}
