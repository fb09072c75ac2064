package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's focus states of an annotated geometry.
 */
public enum EGEOMETRY_FOCUS_STATE {
  EGFS_UNFOCUSED,
  EGFS_FOCUSED,
  EGFS_SELECTED;

  public final int swigValue() {
    return ordinal();
  }

  public static EGEOMETRY_FOCUS_STATE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
