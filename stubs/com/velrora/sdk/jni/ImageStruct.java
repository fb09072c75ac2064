package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's image of a camera frame; the native side is VelroraSDKJNI's table of records.
 */
public class ImageStruct {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ImageStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ImageStruct obj) {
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
        VelroraSDKJNI.delete_ImageStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getWidth() { return VelroraSDKJNI.ImageStruct_width_get(swigCPtr, this); }
}
