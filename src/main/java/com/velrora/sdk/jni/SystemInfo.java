package com.velrora.sdk.jni;

/** Provides information about the system the application is running on. */
public class SystemInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SystemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields a zero pointer.
   */
  public static long getCPtr(SystemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once and only when owned, then zeroes the handle so repeated
   * calls or finalization do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete so a concurrent finalize or repeated delete cannot free
        // twice.
        swigCMemOwn = false;
        VelroraSDKJNI.delete_SystemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


  /** \return the API level of the current SDK */
  public static int getAPILevel() { return VelroraSDKJNI.SystemInfo_getAPILevel(); }

  /** \return the number of available CPU cores */
  public static int getAvailableCPUCores() { return VelroraSDKJNI.SystemInfo_getAvailableCPUCores(); }

  /** \return the device CPU family */
  public static E_CPU_FAMILY getCPUFamily() { return E_CPU_FAMILY.swigToEnum(VelroraSDKJNI.SystemInfo_getCPUFamily()); }

  /**
   * \return the device model name
   */
  public static String getDeviceModel() { return VelroraSDKJNI.SystemInfo_getDeviceModel(); }

  /**
   * \return the device type
   */
  public static E_DEVICE_TYPE getDeviceType() { return E_DEVICE_TYPE.swigToEnum(VelroraSDKJNI.SystemInfo_getDeviceType()); }

  /**
   * \return the density (scale factor) of the main display the application runs on
   */
  public static float getDisplayDensity() { return VelroraSDKJNI.SystemInfo_getDisplayDensity(); }

  /**
   * Returns the proxy settings for HTTP protocol as defined by the system.
   */
  public static String getProxySettingsHTTP() { return VelroraSDKJNI.SystemInfo_getProxySettingsHTTP(); }

  /**
   * Whether ARM NEON SIMD instructions are supported by device's CPU
   * @return true if device supports ARM NEON SIMD instructions, false otherwise
   */
  public static boolean isNEONSupported() { return VelroraSDKJNI.SystemInfo_isNEONSupported(); }

  /**
   * @return true iff the current device is a "wearable device".
   */
  public static boolean isWearableDevice() { return VelroraSDKJNI.SystemInfo_isWearableDevice(); }

  /**
   * The new native object is owned here and freed by delete() or finalization; the query methods
   * are static and need no instance.
   */
  public SystemInfo() {
    this(VelroraSDKJNI.new_SystemInfo(), true);
  }

}
