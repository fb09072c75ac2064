/*
 * Wraps a handle into the native record table: each accessor passes that handle along with this
 * object, and delete frees the record at most once, and only if this wrapper owns it.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's cloud channel; the native side is VelroraSDKJNI's table of records.
 */
public class VelroraWorldChannel {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VelroraWorldChannel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VelroraWorldChannel obj) {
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
        VelroraSDKJNI.delete_VelroraWorldChannel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VelroraWorldChannel() {
    this(VelroraSDKJNI.new_VelroraWorldChannel__SWIG_0(), true);
  }

  public VelroraWorldChannel(VelroraWorldChannel other) {
    this(VelroraSDKJNI.new_VelroraWorldChannel__SWIG_1(VelroraWorldChannel.getCPtr(other), other), true);
  }

  public void setChannelID(long value) { VelroraSDKJNI.VelroraWorldChannel_channelID_set(swigCPtr, this, value); }

  public long getChannelID() { return VelroraSDKJNI.VelroraWorldChannel_channelID_get(swigCPtr, this); }

  public void setName(String value) { VelroraSDKJNI.VelroraWorldChannel_name_set(swigCPtr, this, value); }

  public String getName() { return VelroraSDKJNI.VelroraWorldChannel_name_get(swigCPtr, this); }

  public void setLla(boolean value) { VelroraSDKJNI.VelroraWorldChannel_lla_set(swigCPtr, this, value); }

  public boolean getLla() { return VelroraSDKJNI.VelroraWorldChannel_lla_get(swigCPtr, this); }

  public void setGlue(boolean value) { VelroraSDKJNI.VelroraWorldChannel_glue_set(swigCPtr, this, value); }

  public boolean getGlue() { return VelroraSDKJNI.VelroraWorldChannel_glue_get(swigCPtr, this); }

  public void setVisualSearch(boolean value) { VelroraSDKJNI.VelroraWorldChannel_visualSearch_set(swigCPtr, this, value); }

  public boolean getVisualSearch() { return VelroraSDKJNI.VelroraWorldChannel_visualSearch_get(swigCPtr, this); }
}
