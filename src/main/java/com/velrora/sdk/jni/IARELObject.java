/*
 * Gives read access to a native AREL object through a JNI handle, with each string, flag and
 * distance getter forwarding the address to VelroraSDKJNI and returning its value unchanged.
 * Lifetime follows the shared pattern, where swigCMemOwn decides whether delete frees the native
 * object and finalize calls delete. Objects returned from it differ in ownership, as noted on each
 * getter.
 */
package com.velrora.sdk.jni;

public class IARELObject {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IARELObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IARELObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IARELObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public String getID() {
    return VelroraSDKJNI.IARELObject_getID(swigCPtr, this);
  }
  
  public String getName() {
    return VelroraSDKJNI.IARELObject_getName(swigCPtr, this);
  }
  
  public String getTitle() {
    return VelroraSDKJNI.IARELObject_getTitle(swigCPtr, this);
  }
  
  public String getDescription() {
    return VelroraSDKJNI.IARELObject_getDescription(swigCPtr, this);
  }
  
  public ObjectPopup getObjectPopup() {
    // The popup is wrapped without ownership, so deleting that wrapper never frees the native
    // popup.
    return new ObjectPopup(VelroraSDKJNI.IARELObject_getObjectPopup(swigCPtr, this), false);
  }
  
  public LLACoordinate getLocation() {
    // The location is wrapped with ownership, so this new wrapper frees it on delete or finalize;
    // each call yields a separate wrapper.
    return new LLACoordinate(VelroraSDKJNI.IARELObject_getLocation(swigCPtr, this), true);
  }
  
  public boolean hasLLA() {
    return VelroraSDKJNI.IARELObject_hasLLA(swigCPtr, this);
  }
  
  public String getThumbnailURL() {
    return VelroraSDKJNI.IARELObject_getThumbnailURL(swigCPtr, this);
  }
  
  public boolean isVisibleOnMapList() {
    return VelroraSDKJNI.IARELObject_isVisibleOnMapList(swigCPtr, this);
  }
  
  public boolean isVisibleOnRadar() {
    return VelroraSDKJNI.IARELObject_isVisibleOnRadar(swigCPtr, this);
  }
  
  public boolean isVisible() {
    return VelroraSDKJNI.IARELObject_isVisible(swigCPtr, this);
  }
  
  public boolean isRoutingEnabled() {
    return VelroraSDKJNI.IARELObject_isRoutingEnabled(swigCPtr, this);
  }
  
  public IARELObject clone() {
    long cPtr = VelroraSDKJNI.IARELObject_clone(swigCPtr, this);
    // A native 0 becomes null; otherwise the clone is wrapped without ownership, so delete on the
    // returned object does not free it.
    return (cPtr == 0) ? null : new IARELObject(cPtr, false);
  }
  
  public java.io.File getLocalFileForURL(String URL) {
    return VelroraSDKJNI.IARELObject_getLocalFileForURL(swigCPtr, this, URL);
  }
  
  public String getParameter(ObjectParameter _objectParameter) {
    // The parameter enum is passed as its swigValue integer, so a null argument throws
    // NullPointerException here.
    return VelroraSDKJNI.IARELObject_getParameter(swigCPtr, this, _objectParameter.swigValue());
  }
  
  public String getARELParameter(String _name) {
    return VelroraSDKJNI.IARELObject_getARELParameter(swigCPtr, this, _name);
  }
  
  public float getCurrentDistance() {
    return VelroraSDKJNI.IARELObject_getCurrentDistance(swigCPtr, this);
  }
  
}
