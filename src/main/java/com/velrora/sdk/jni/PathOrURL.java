/*
 * Wraps a native path-or-URL object held as a raw pointer. Each public constructor asks
 * VelroraSDKJNI to build the native object and marks this wrapper as its owner. The query methods
 * pass the stored pointer to native calls, and delete() releases the object.
 */
package com.velrora.sdk.jni;

import java.io.File;

public class PathOrURL {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PathOrURL(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PathOrURL obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * It is synchronized and clears the owner flag before freeing, so explicit calls and finalize()
   * free the native object at most once. Afterwards the pointer is 0, and later queries pass 0 to
   * native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_PathOrURL(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PathOrURL() {
    this(VelroraSDKJNI.new_PathOrURL__SWIG_0(), true);
  }

  public PathOrURL(PathOrURL other) {
    this(VelroraSDKJNI.new_PathOrURL__SWIG_4(PathOrURL.getCPtr(other), other), true);
  }

  public PathOrURL(File path) {
    this(VelroraSDKJNI.new_PathOrURL__SWIG_1(path), true);
  }

  public PathOrURL(String url) {
    this(VelroraSDKJNI.new_PathOrURL__SWIG_2(url), true);
  }

  public File asPath() { return VelroraSDKJNI.PathOrURL_asPath(swigCPtr, this); }

  public String asStringForLogging() { return VelroraSDKJNI.PathOrURL_asStringForLogging(swigCPtr, this); }

  public String asURL() { return VelroraSDKJNI.PathOrURL_asURL(swigCPtr, this); }

  public boolean empty() { return VelroraSDKJNI.PathOrURL_empty(swigCPtr, this); }

  public boolean isPath() { return VelroraSDKJNI.PathOrURL_isPath(swigCPtr, this); }

  public boolean isURL() { return VelroraSDKJNI.PathOrURL_isURL(swigCPtr, this); }

}
