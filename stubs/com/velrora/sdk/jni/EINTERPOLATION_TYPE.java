package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's key frame interpolation types.
 */
public enum EINTERPOLATION_TYPE {
  EIT_LINEAR,
  EIT_STEP;

  public final int swigValue() {
    return ordinal();
  }

  public static EINTERPOLATION_TYPE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
