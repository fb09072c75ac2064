package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's device types.
 */
public enum E_DEVICE_TYPE {
  EDT_UNKNOWN;

  public final int swigValue() {
    return ordinal();
  }

  public static E_DEVICE_TYPE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
