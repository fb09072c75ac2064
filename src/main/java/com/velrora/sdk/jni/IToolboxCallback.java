/*
 * Java side of a native toolbox callback that can be subclassed: the public constructor creates an
 * owned native callback and connects it to this Java object. Each method picks its native entry by
 * class: on an exact IToolboxCallback it calls the plain native function, while in a subclass it
 * calls the SwigExplicit variant, which runs the native base behaviour directly. That split lets a
 * subclass override call super without native code dispatching back into the same Java override
 * again.
 */
package com.velrora.sdk.jni;

public class IToolboxCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IToolboxCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IToolboxCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IToolboxCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void onCameraCalibrationProgress(long percentage, float reprojectionError) {
    // Example: for a subclass MyCb, getClass() returns MyCb rather than IToolboxCallback, so
    // super.onCameraCalibrationProgress(50, 0.3f) takes the else branch and runs the SwigExplicit
    // entry.
    if (getClass() == IToolboxCallback.class) VelroraSDKJNI.IToolboxCallback_onCameraCalibrationProgress(swigCPtr, this, percentage, reprojectionError); else VelroraSDKJNI.IToolboxCallback_onCameraCalibrationProgressSwigExplicitIToolboxCallback(swigCPtr, this, percentage, reprojectionError);
  }
  
  public void onMapExtended(long finalNumberOfFeatures) {
    if (getClass() == IToolboxCallback.class) VelroraSDKJNI.IToolboxCallback_onMapExtended(swigCPtr, this, finalNumberOfFeatures); else VelroraSDKJNI.IToolboxCallback_onMapExtendedSwigExplicitIToolboxCallback(swigCPtr, this, finalNumberOfFeatures);
  }
  
  public void onScaleOffsetCalibrated() {
    if (getClass() == IToolboxCallback.class) VelroraSDKJNI.IToolboxCallback_onScaleOffsetCalibrated(swigCPtr, this); else VelroraSDKJNI.IToolboxCallback_onScaleOffsetCalibratedSwigExplicitIToolboxCallback(swigCPtr, this);
  }
  
  public void onError(ETOOLBOX_ERROR error) {
    // Error and state enums travel as their swigValue integers; a null argument throws
    // NullPointerException before any native call.
    if (getClass() == IToolboxCallback.class) VelroraSDKJNI.IToolboxCallback_onError(swigCPtr, this, error.swigValue()); else VelroraSDKJNI.IToolboxCallback_onErrorSwigExplicitIToolboxCallback(swigCPtr, this, error.swigValue());
  }
  
  public void onStateChanged(ETOOLBOX_STATE newState) {
    if (getClass() == IToolboxCallback.class) VelroraSDKJNI.IToolboxCallback_onStateChanged(swigCPtr, this, newState.swigValue()); else VelroraSDKJNI.IToolboxCallback_onStateChangedSwigExplicitIToolboxCallback(swigCPtr, this, newState.swigValue());
  }
  
  public IGeometry onNewMapFeature() {
	  long cPtr;
	  if (getClass() == IToolboxCallback.class) {
		  cPtr = VelroraSDKJNI.IToolboxCallback_onNewMapFeature(swigCPtr, this);
	  }
	  else {
		  cPtr = VelroraSDKJNI.IToolboxCallback_onNewMapFeatureSwigExplicitIToolboxCallback(swigCPtr, this);
	  }
	  
	  // A returned geometry is wrapped without ownership, and a native 0 becomes null;
	  // add3DMapTrackingGeometry below follows the same rule.
	  return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }
  
  public IGeometry add3DMapTrackingGeometry() {
	  long cPtr;
	  if (getClass() == IToolboxCallback.class) {
		  cPtr = VelroraSDKJNI.IToolboxCallback_add3DMapTrackingGeometry(swigCPtr, this);
	  }
	  else {
		  cPtr = VelroraSDKJNI.IToolboxCallback_add3DMapTrackingGeometrySwigExplicitIToolboxCallback(swigCPtr, this);
	}
  	  return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }
  
  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete only zeroes the address and leaves the
    // native callback alive.
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    VelroraSDKJNI.IToolboxCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    VelroraSDKJNI.IToolboxCallback_change_ownership(this, swigCPtr, true);
  }
  
  public IToolboxCallback() {
    this(VelroraSDKJNI.new_IToolboxCallback(), true);
    // Connecting runs only after the owned native object exists, because it needs the new swigCPtr
    // and the ownership flag.
    VelroraSDKJNI.IToolboxCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
