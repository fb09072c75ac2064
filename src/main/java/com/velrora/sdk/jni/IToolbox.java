/*
 * Drives native toolbox tasks through a JNI handle: saving, loading, creating and extending 3D
 * maps, camera and scale-offset calibration, resetting and updating. Operations that can fail
 * report it as a boolean from native code. Callback objects are handed over by address through
 * registerSDKCallback or registerToolboxCallback. Like the other wrappers, it holds only the
 * native address and an ownership flag.
 */
package com.velrora.sdk.jni;

public class IToolbox {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IToolbox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IToolbox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IToolbox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean save3DMap(java.io.File location, java.io.File keyframesLocation) {
    // This overload leaves out binFormat and calls a separate native entry point, so the format is
    // chosen by native code rather than by a Java default.
    return VelroraSDKJNI.IToolbox_save3DMap__SWIG_1(swigCPtr, this, location, keyframesLocation);
  }
  
  public boolean save3DMap(java.io.File location, java.io.File keyframesLocation, boolean binFormat) {
    return VelroraSDKJNI.IToolbox_save3DMap__SWIG_0(swigCPtr, this, location, keyframesLocation, binFormat);
  }
  
  public boolean load3DMap(java.io.File location) {
    // The File goes to native code unchanged, and failure shows only through the boolean result.
    return VelroraSDKJNI.IToolbox_load3DMap(swigCPtr, this, location);
  }
  
  public void reset() {
    VelroraSDKJNI.IToolbox_reset(swigCPtr, this);
  }
  
  public boolean startScaleOffsetCalibration(java.io.File outputPath, String configFilename) {
    return VelroraSDKJNI.IToolbox_startScaleOffsetCalibration(swigCPtr, this, outputPath, configFilename);
  }
  
  public boolean saveCameraCalibration(java.io.File location) {
    return VelroraSDKJNI.IToolbox_saveCameraCalibration(swigCPtr, this, location);
  }
  
  public void registerSDKCallback(IVelroraSDKCallback callback) {
    // Both the callback's address and its wrapper are passed; this class stores no reference to
    // the callback itself.
    VelroraSDKJNI.IToolbox_registerSDKCallback(swigCPtr, this, IVelroraSDKCallback.getCPtr(callback), callback);
  }
  
  public boolean startCameraCalibration(String cameraSerial) {
    return VelroraSDKJNI.IToolbox_startCameraCalibration(swigCPtr, this, cameraSerial);
  }
  
  public boolean create3DMap(CreateMapConfiguration configuration) {
    // A null configuration is sent as address 0 along with the null wrapper.
    return VelroraSDKJNI.IToolbox_create3DMap(swigCPtr, this, CreateMapConfiguration.getCPtr(configuration), configuration);
  }
  
  public boolean start3DMapExtention() {
    return VelroraSDKJNI.IToolbox_start3DMapExtention(swigCPtr, this);
  }
  
  public boolean stop3DMapExtention() {
    return VelroraSDKJNI.IToolbox_stop3DMapExtention(swigCPtr, this);
  }
  
  public void registerToolboxCallback(IToolboxCallback callback) {
    VelroraSDKJNI.IToolbox_registerToolboxCallback(swigCPtr, this, IToolboxCallback.getCPtr(callback), callback);
  }
  
  public void update() {
    VelroraSDKJNI.IToolbox_update(swigCPtr, this);
  }
  
}
