package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's tracking result of one coordinate system; the native side is VelroraSDKJNI's table of records.
 */
public class TrackingValues {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TrackingValues(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TrackingValues obj) {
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
        VelroraSDKJNI.delete_TrackingValues(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TrackingValues() {
    this(VelroraSDKJNI.new_TrackingValues(), true);
  }

  public void setState(ETRACKING_STATE value) {
    VelroraSDKJNI.TrackingValues_state_set(swigCPtr, this, value.swigValue());
  }

  public ETRACKING_STATE getState() {
    return ETRACKING_STATE.swigToEnum(VelroraSDKJNI.TrackingValues_state_get(swigCPtr, this));
  }

  public void setAdditionalValues(String value) {
    VelroraSDKJNI.TrackingValues_additionalValues_set(swigCPtr, this, value);
  }

  /** What the tracker read besides the pose, e.g. the text of a QR code. */
  public String getAdditionalValues() {
    return VelroraSDKJNI.TrackingValues_additionalValues_get(swigCPtr, this);
  }

  public boolean isTrackingState() {
    return VelroraSDKJNI.TrackingValues_isTrackingState(swigCPtr, this);
  }
}
