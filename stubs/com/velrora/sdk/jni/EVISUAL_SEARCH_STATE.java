package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's visual search states.
 */
public enum EVISUAL_SEARCH_STATE {
  EVSS_IDLE,
  EVSS_SEARCHING;

  public final int swigValue() {
    return ordinal();
  }

  public static EVISUAL_SEARCH_STATE swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
