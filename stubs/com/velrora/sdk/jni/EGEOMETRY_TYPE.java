package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's geometry types.
 */
public enum EGEOMETRY_TYPE {
  EGEOMETRY_TYPE_UNKNOWN,
  EGEOMETRY_TYPE_3D,
  EGEOMETRY_TYPE_MOVIE;

  public final int swigValue() {
    return ordinal();
  }

  public static EGEOMETRY_TYPE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
