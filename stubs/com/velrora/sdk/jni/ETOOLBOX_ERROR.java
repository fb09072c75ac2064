package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's toolbox errors.
 */
public enum ETOOLBOX_ERROR {
  ETBE_UNKNOWN;

  public final int swigValue() {
    return ordinal();
  }

  public static ETOOLBOX_ERROR swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
