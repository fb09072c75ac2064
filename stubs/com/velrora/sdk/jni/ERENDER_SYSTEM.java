package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's render systems.
 */
public enum ERENDER_SYSTEM {
  ERENDER_SYSTEM_OPENGL_ES_2_0;

  public final int swigValue() {
    return ordinal();
  }

  public static ERENDER_SYSTEM swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
