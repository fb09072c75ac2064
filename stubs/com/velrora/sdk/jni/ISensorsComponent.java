package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's sensors component; the native side is VelroraSDKJNI's table of
 * records, which keeps the sensors that are on (no sensor is read here).
 */
public class ISensorsComponent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ISensorsComponent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorsComponent obj) {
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
        VelroraSDKJNI.delete_ISensorsComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** Sensor flags, combined into a bitmask. */
  public final static int SENSOR_DEVICE_MOVEMENT = 1 << 0;
  public final static int SENSOR_GRAVITY = 1 << 1;

  public void start(int sensors) { VelroraSDKJNI.ISensorsComponent_start(swigCPtr, this, sensors); }

  public void stop(int sensors) { VelroraSDKJNI.ISensorsComponent_stop(swigCPtr, this, sensors); }
}
