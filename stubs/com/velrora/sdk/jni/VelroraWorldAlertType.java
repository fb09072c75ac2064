package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's alert types.
 */
public enum VelroraWorldAlertType {
  VelroraWorldAlertType_DEFAULT;

  public final int swigValue() {
    return ordinal();
  }

  public static VelroraWorldAlertType swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
