package com.velrora.sdk.jni;

/**
 * Stand-in for the engine SDK's parameters of an AREL object.
 */
public enum ObjectParameter {
  OP_NONE;

  public final int swigValue() {
    return ordinal();
  }

  /**
   * An unknown value throws ArrayIndexOutOfBoundsException here, where SWIG's swigToEnum throws
   * IllegalArgumentException.
   */
  public static ObjectParameter swigToEnum(int swigValue) {
    return values()[swigValue];
  }
}
