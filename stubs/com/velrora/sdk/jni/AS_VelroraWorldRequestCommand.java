/*
 * Each command's code is its ordinal; order matters.
 */
package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's cloud server request commands.
 */
public enum AS_VelroraWorldRequestCommand {
  AS_VelroraWorldRequestType_CHANNELS_SEARCH,
  AS_VelroraWorldRequestType_CHANNELS_MANAGE_GET,
  AS_VelroraWorldRequestType_CHANNELS_VISUAL_SEARCH,
  AS_VelroraWorldRequestType_POI_SEARCH,
  AS_VelroraWorldRequestType_POI_VISUAL_SEARCH,
  AS_VelroraWorldRequestType_POI_EVENT;

  public final int swigValue() {
    return ordinal();
  }

  public static AS_VelroraWorldRequestCommand swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
