package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's byte buffer (e.g. a screenshot's image data); the native side is VelroraSDKJNI's table of records.
 */
public class ByteBuffer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ByteBuffer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ByteBuffer obj) {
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
        VelroraSDKJNI.delete_ByteBuffer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteBuffer(byte[] buffer) {
    this(VelroraSDKJNI.new_ByteBuffer(buffer), true);
  }

  public byte[] getBuffer() { return VelroraSDKJNI.ByteBuffer_getBuffer(swigCPtr, this); }
}
