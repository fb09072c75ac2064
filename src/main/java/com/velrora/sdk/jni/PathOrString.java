/*
 * Holds a native value that is either a text string or a file path. It can be built empty, from a
 * String, from a File or as a copy of another instance, and is read back with isString, isPath,
 * asString, asPath and empty.
 */
package com.velrora.sdk.jni;

public class PathOrString {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public PathOrString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PathOrString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_PathOrString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public PathOrString() {
    this(VelroraSDKJNI.new_PathOrString__SWIG_0(), true);
  }
  
  public PathOrString(String s) {
    // Each constructor owns the native object it creates; a bare null argument is ambiguous
    // between the String and File constructors, so callers must cast it to pick one.
    this(VelroraSDKJNI.new_PathOrString__SWIG_2(s), true);
  }
  
  public PathOrString(java.io.File p) {
    this(VelroraSDKJNI.new_PathOrString__SWIG_1(p), true);
  }
  
  public PathOrString(PathOrString other) {
    // The copy reads from other's address, and a null other is sent as 0.
    this(VelroraSDKJNI.new_PathOrString__SWIG_4(PathOrString.getCPtr(other), other), true);
  }
  
  public boolean empty() {
    return VelroraSDKJNI.PathOrString_empty(swigCPtr, this);
  }
  
  public boolean isString() {
    return VelroraSDKJNI.PathOrString_isString(swigCPtr, this);
  }
  
  public boolean isPath() {
    return VelroraSDKJNI.PathOrString_isPath(swigCPtr, this);
  }
  
  public String asString() {
    return VelroraSDKJNI.PathOrString_asString(swigCPtr, this);
  }
  
  public String asStringForLogging() {
    return VelroraSDKJNI.PathOrString_asStringForLogging(swigCPtr, this);
  }
  
  public java.io.File asPath() {
    return VelroraSDKJNI.PathOrString_asPath(swigCPtr, this);
  }
  
}
