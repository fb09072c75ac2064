/*
 * Holds an opaque native pointer that it never frees. The constructor's flag argument is ignored,
 * and null maps to pointer 0.
 */
package com.velrora.sdk.jni;

public class SWIGTYPE_p_velrora__BeaconService {
  private long swigCPtr;

  public SWIGTYPE_p_velrora__BeaconService(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_velrora__BeaconService() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_velrora__BeaconService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
