/*
 * Passes its handle to VelroraSDKJNI, whose manager record keeps an engine record of its own.
 * getVelroraSDKAndroidInstance wraps that record without ownership. initializeRenderer sizes it,
 * hands it the rotation and always answers true. onDrawFrame, onObjectPicked and
 * stopAllMovieTextures do nothing, and each getRadarBoundingBox call makes a new empty record.
 */
package com.velrora.sdk.jni;

import com.velrora.sdk.GestureHandlerAndroid;

/**
 * Stand-in for the engine SDK's POI manager (AREL scene, radar and map of the cloud channels);
 * the native side is VelroraSDKJNI's table of records. What is set on it reads back; its engine
 * work (rendering, drawing, picking, the AREL interpreter) does nothing.
 */
public class IVelroraWorldPOIManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IVelroraWorldPOIManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVelroraWorldPOIManager obj) {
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
        VelroraSDKJNI.delete_IVelroraWorldPOIManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IVelroraSDKAndroid getVelroraSDKAndroidInstance() {
    long cPtr = VelroraSDKJNI.IVelroraWorldPOIManager_getVelroraSDKAndroidInstance(swigCPtr, this);
    return (cPtr == 0) ? null : new IVelroraSDKAndroid(cPtr, false);
  }

  public boolean initializeRenderer(int width, int height, ESCREEN_ROTATION screenRotation, ERENDER_SYSTEM renderSystem) {
    return VelroraSDKJNI.IVelroraWorldPOIManager_initializeRenderer(swigCPtr, this, width, height, screenRotation.swigValue(), renderSystem.swigValue());
  }

  public void onDrawFrame() { VelroraSDKJNI.IVelroraWorldPOIManager_onDrawFrame(swigCPtr, this); }

  public void setScreenRotation(ESCREEN_ROTATION rotation) {
    VelroraSDKJNI.IVelroraWorldPOIManager_setScreenRotation(swigCPtr, this, rotation.swigValue());
  }

  public void setGestureHandler(GestureHandlerAndroid gestureHandler) {
    VelroraSDKJNI.IVelroraWorldPOIManager_setGestureHandler(swigCPtr, this, GestureHandlerAndroid.getCPtr(gestureHandler), gestureHandler);
  }

  public void processURL(String url) { VelroraSDKJNI.IVelroraWorldPOIManager_processURL(swigCPtr, this, url); }

  public void callMediaEvent(String mediaID, EAREL_MEDIA_EVENT event) {
    VelroraSDKJNI.IVelroraWorldPOIManager_callMediaEvent(swigCPtr, this, mediaID, event.swigValue());
  }

  public void onDetailViewClosed() { VelroraSDKJNI.IVelroraWorldPOIManager_onDetailViewClosed(swigCPtr, this); }

  public void onObjectPicked(IARELObject object, boolean poiScreenCoordinates) {
    VelroraSDKJNI.IVelroraWorldPOIManager_onObjectPicked(swigCPtr, this, IARELObject.getCPtr(object), object, poiScreenCoordinates);
  }

  public void stopAllMovieTextures() { VelroraSDKJNI.IVelroraWorldPOIManager_stopAllMovieTextures(swigCPtr, this); }

  public BoundingBox getRadarBoundingBox() {
    return new BoundingBox(VelroraSDKJNI.IVelroraWorldPOIManager_getRadarBoundingBox(swigCPtr, this), true);
  }

  public void setRadarProperties(int anchor, Vector3d rotation, Vector3d scale) {
    VelroraSDKJNI.IVelroraWorldPOIManager_setRadarProperties(swigCPtr, this, anchor, Vector3d.getCPtr(rotation), rotation, Vector3d.getCPtr(scale), scale);
  }

  public void setDistanceLimit(float distance) { VelroraSDKJNI.IVelroraWorldPOIManager_setDistanceLimit(swigCPtr, this, distance); }

  public void setContinuousVisualSearchEnabled(boolean enabled) {
    VelroraSDKJNI.IVelroraWorldPOIManager_setContinuousVisualSearchEnabled(swigCPtr, this, enabled);
  }
}
