package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's camera types (the eyes of a stereo display).
 */
public enum ECAMERA_TYPE {
  ECT_MONO,
  ECT_LEFT_EYE,
  ECT_RIGHT_EYE;

  public final int swigValue() {
    return ordinal();
  }

  public static ECAMERA_TYPE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
