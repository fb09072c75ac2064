package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's CPU families.
 */
public enum E_CPU_FAMILY {
  ECF_UNKNOWN,
  ECF_ARM,
  ECF_X86;

  public final int swigValue() {
    return ordinal();
  }

  public static E_CPU_FAMILY swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
