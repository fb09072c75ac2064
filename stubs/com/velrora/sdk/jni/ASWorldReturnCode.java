package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's return codes of the cloud server's requests.
 */
public enum ASWorldReturnCode {
  AS_WORLD_API_SUCCESS,
  AS_WORLD_API_REQUESTCANCELED,
  AS_WORLD_API_USER_AGENT_NOT_REGISTERED;

  public final int swigValue() {
    return ordinal();
  }

  public static ASWorldReturnCode swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
