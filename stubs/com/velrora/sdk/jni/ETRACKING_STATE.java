package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's tracking states.
 */
public enum ETRACKING_STATE {
  ETS_UNKNOWN,
  ETS_NOT_TRACKING,
  ETS_TRACKING,
  ETS_LOST,
  ETS_FOUND,
  ETS_EXTRAPOLATED;

  public final int swigValue() {
    return ordinal();
  }

  public static ETRACKING_STATE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
