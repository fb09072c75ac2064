package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's environment map formats.
 */
public enum EENV_MAP_FORMAT {
  EEMF_LATLONG;

  public final int swigValue() {
    return ordinal();
  }

  public static EENV_MAP_FORMAT swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
