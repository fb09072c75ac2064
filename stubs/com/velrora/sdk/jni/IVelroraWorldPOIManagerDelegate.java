/*
 * The no-argument constructor registers this object weakly as director of an empty record.
 * SWIGUpcast gives back the same handle, so delete clears this class's copy of it before the base
 * class drops the one shared record.
 */
package com.velrora.sdk.jni;

import java.io.File;

/**
 * Stand-in for the engine SDK's POI manager delegate: the engine calls the subclass's overrides;
 * these do nothing (the annotation loaders give no geometry).
 */
public class IVelroraWorldPOIManagerDelegate extends IVelroraSDKCallback {
  private long swigCPtr;

  public IVelroraWorldPOIManagerDelegate(long cPtr, boolean cMemoryOwn) {
    super(VelroraSDKJNI.IVelroraWorldPOIManagerDelegate_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVelroraWorldPOIManagerDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    swigCPtr = 0;
    super.delete();
  }

  public IVelroraWorldPOIManagerDelegate() {
    this(VelroraSDKJNI.new_IVelroraWorldPOIManagerDelegate(), true);
    VelroraSDKJNI.IVelroraWorldPOIManagerDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void shareScreenshot(ByteBuffer imageBuffer, boolean highQuality) {
  }

  public IGeometry loadPOIAnnotationForAnnotatedGeometriesGroup(IARELObject poi, File originalImagePath, IVelroraSDK velroraSDK) {
    return null;
  }

  public IGeometry loadPOIGeometryForAnnotatedGeometriesGroup(IVelroraSDK sdk) {
    return null;
  }

  public void onPOIGeometryInAnnotatedGeometriesGroupChangedState(IGeometry annotation, IARELObject poi, EGEOMETRY_FOCUS_STATE oldState, EGEOMETRY_FOCUS_STATE newState) {
  }

  public void playAlert() {
  }

  public void playAlert(VelroraWorldAlertType type) {
  }

  public void playSound(String audioID, PathOrURL url, File file) {
  }

  public void stopSound(String soundID, PathOrURL url, File file, boolean loop) {
  }

  public void textToSpeech(String speechString) {
  }

  public void setTorchEnabled(boolean enable) {
  }

  public void openWebsite(String websiteID, String url) {
  }

  public void openWebsite(String websiteID, String url, boolean local) {
  }

  public void playVideo(String videoID, PathOrURL url) {
  }

  public void openPOIDetail(IARELObject poi) {
  }

  public void onDidUpdatePosition(LLACoordinate currentPosition) {
  }

  public void createCalendarEvent(long begin, long end, String name, String location, String description) {
  }

  public void setMapListVisibility(boolean visible) {
  }

  public void executeJavaScript(String javascript) {
  }

  public void onRadarPicked() {
  }

  public void onRadarVisibilityChanged(boolean visible) {
  }
}
