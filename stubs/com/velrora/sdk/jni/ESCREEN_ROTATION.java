package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's screen rotations (the display's, clockwise).
 */
public enum ESCREEN_ROTATION {
  ESCREEN_ROTATION_0,
  ESCREEN_ROTATION_90,
  ESCREEN_ROTATION_180,
  ESCREEN_ROTATION_270;

  public final int swigValue() {
    return ordinal();
  }

  public static ESCREEN_ROTATION swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
