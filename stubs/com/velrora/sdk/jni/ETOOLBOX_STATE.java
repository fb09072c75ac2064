package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's toolbox states.
 */
public enum ETOOLBOX_STATE {
  ETBS_IDLE,
  ETBS_RUNNING;

  public final int swigValue() {
    return ordinal();
  }

  public static ETOOLBOX_STATE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
