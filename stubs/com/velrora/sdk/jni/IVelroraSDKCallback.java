/*
 * The no-argument constructor makes an empty record that holds this object weakly as its director.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's callback base class: the engine calls the subclass's overrides;
 * these do nothing.
 */
public class IVelroraSDKCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IVelroraSDKCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IVelroraSDKCallback obj) {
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
        VelroraSDKJNI.delete_IVelroraSDKCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IVelroraSDKCallback() {
    this(VelroraSDKJNI.new_IVelroraSDKCallback(), true);
    VelroraSDKJNI.IVelroraSDKCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onSDKReady() {
  }

  public void onTrackingEvent(TrackingValuesVector trackingValues) {
  }

  public void onNewCameraFrame(ImageStruct image) {
  }

  public void onVisualSearchStatusChanged(EVISUAL_SEARCH_STATE state) {
  }
}
