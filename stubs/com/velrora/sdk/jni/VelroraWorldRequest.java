package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's cloud server request; the native side is VelroraSDKJNI's table of records.
 */
public class VelroraWorldRequest {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VelroraWorldRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VelroraWorldRequest obj) {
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
        VelroraSDKJNI.delete_VelroraWorldRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VelroraWorldRequest() {
    this(VelroraSDKJNI.new_VelroraWorldRequest(), true);
  }

  public void setCommand(AS_VelroraWorldRequestCommand value) {
    VelroraSDKJNI.VelroraWorldRequest_command_set(swigCPtr, this, value.swigValue());
  }

  public AS_VelroraWorldRequestCommand getCommand() {
    return AS_VelroraWorldRequestCommand.swigToEnum(VelroraSDKJNI.VelroraWorldRequest_command_get(swigCPtr, this));
  }

  /** The parent request's tag; 0 or less for a request without a parent. */
  public void setTag(int value) { VelroraSDKJNI.VelroraWorldRequest_tag_set(swigCPtr, this, value); }

  public int getTag() { return VelroraSDKJNI.VelroraWorldRequest_tag_get(swigCPtr, this); }
}
