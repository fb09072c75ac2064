/*
 * Wraps a native face detector whose detect is given a Frame and a FaceVector, both by address and
 * wrapper. The protected constructor creates an owned native detector and then calls
 * director_connect, binding that native object to this Java instance.
 */
package com.velrora.sdk.jni;

public class IFaceDetector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IFaceDetector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IFaceDetector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IFaceDetector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void detect(Frame image, FaceVector faces) {
    VelroraSDKJNI.IFaceDetector_detect(swigCPtr, this, Frame.getCPtr(image), image, FaceVector.getCPtr(faces), faces);
  }
  
  protected IFaceDetector() {
    this(VelroraSDKJNI.new_IFaceDetector(), true);
    VelroraSDKJNI.IFaceDetector_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so disconnecting only zeroes the address and does not
    // free the native object.
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    // Release and take keep the Java flag and the native ownership record in step; after release,
    // delete no longer frees the native object.
    this.swigCMemOwn = false;
    VelroraSDKJNI.IFaceDetector_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    VelroraSDKJNI.IFaceDetector_change_ownership(this, swigCPtr, true);
  }
  
}
