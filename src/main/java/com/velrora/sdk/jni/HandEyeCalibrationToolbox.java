/*
 * Wraps a native hand-eye calibration object behind a JNI handle, and every method forwards
 * swigCPtr and this to VelroraSDKJNI, so the Java side keeps no state beyond the address and an
 * ownership flag. A caller builds it from an SDK and a display geometry, picks an eye with
 * setCurrentEye, starts tracking from a configuration path, records poses with
 * markCurrentPoseAsMatch and writes results with save.
 */
package com.velrora.sdk.jni;

public class HandEyeCalibrationToolbox {
  /**
   * Address of the native object, or 0 once delete has run or when wrapped from a null pointer.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only forgets the address.
   */
  protected boolean swigCMemOwn;
  
  public HandEyeCalibrationToolbox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(HandEyeCalibrationToolbox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        // Clearing ownership first and zeroing the address afterwards makes delete idempotent, so
        // a later call from finalize sees 0 and does nothing.
        swigCMemOwn = false;
        VelroraSDKJNI.delete_HandEyeCalibrationToolbox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public HandEyeCalibrationToolbox(IVelroraSDK _sdk, IGeometry _displayGeometry) {
    // The new native object is owned by this wrapper; the SDK and geometry are passed as both
    // address and wrapper, and a null argument reaches native code as 0.
    this(VelroraSDKJNI.new_HandEyeCalibrationToolbox(IVelroraSDK.getCPtr(_sdk), _sdk, IGeometry.getCPtr(_displayGeometry), _displayGeometry), true);
  }
  
  public void update() {
    VelroraSDKJNI.HandEyeCalibrationToolbox_update(swigCPtr, this);
  }
  
  public void setCurrentEye(ECAMERA_TYPE _eCameraType) {
    // The enum travels as its swigValue integer and getCurrentEye maps it back with swigToEnum; a
    // null eye type throws NullPointerException before any native call.
    VelroraSDKJNI.HandEyeCalibrationToolbox_setCurrentEye(swigCPtr, this, _eCameraType.swigValue());
  }
  
  public ECAMERA_TYPE getCurrentEye() {
    return ECAMERA_TYPE.swigToEnum(VelroraSDKJNI.HandEyeCalibrationToolbox_getCurrentEye(swigCPtr, this));
  }
  
  public void startTracking(String _trackingConfigurationPath) {
    VelroraSDKJNI.HandEyeCalibrationToolbox_startTracking(swigCPtr, this, _trackingConfigurationPath);
  }
  
  public long getNumberOfMatches(ECAMERA_TYPE _eCameraType) {
    return VelroraSDKJNI.HandEyeCalibrationToolbox_getNumberOfMatches(swigCPtr, this, _eCameraType.swigValue());
  }
  
  public boolean markCurrentPoseAsMatch() {
    return VelroraSDKJNI.HandEyeCalibrationToolbox_markCurrentPoseAsMatch(swigCPtr, this);
  }
  
  public boolean save(java.io.File path, String prefix, String leftEyeFilename, String rightEyeFilename) {
    return VelroraSDKJNI.HandEyeCalibrationToolbox_save(swigCPtr, this, path, prefix, leftEyeFilename, rightEyeFilename);
  }
  
  public void setTryCalibrationMode(boolean _enabled) {
    VelroraSDKJNI.HandEyeCalibrationToolbox_setTryCalibrationMode(swigCPtr, this, _enabled);
  }
  
  public boolean isTryCalibrationMode() {
    return VelroraSDKJNI.HandEyeCalibrationToolbox_isTryCalibrationMode(swigCPtr, this);
  }
  
}
