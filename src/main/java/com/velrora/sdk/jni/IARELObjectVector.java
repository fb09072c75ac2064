/*
 * Exposes a native vector of AREL objects with list-style size, capacity, add, get and set, each
 * forwarded to VelroraSDKJNI. The public constructors create and own the native vector, while the
 * protected constructor wraps an existing address.
 */
package com.velrora.sdk.jni;

public class IARELObjectVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected IARELObjectVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IARELObjectVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IARELObjectVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public IARELObjectVector() {
    // Both public constructors own their native vector, so delete or finalize frees it; the long
    // argument of the second goes to native code unchanged.
    this(VelroraSDKJNI.new_IARELObjectVector__SWIG_0(), true);
  }
  
  public IARELObjectVector(long n) {
    this(VelroraSDKJNI.new_IARELObjectVector__SWIG_1(n), true);
  }
  
  public long size() {
    return VelroraSDKJNI.IARELObjectVector_size(swigCPtr, this);
  }
  
  public long capacity() {
    return VelroraSDKJNI.IARELObjectVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n) {
    VelroraSDKJNI.IARELObjectVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty() {
    return VelroraSDKJNI.IARELObjectVector_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    VelroraSDKJNI.IARELObjectVector_clear(swigCPtr, this);
  }
  
  public void add(IARELObject x) {
    // A null element is passed as address 0 together with the null wrapper.
    VelroraSDKJNI.IARELObjectVector_add(swigCPtr, this, IARELObject.getCPtr(x), x);
  }
  
  public IARELObject get(int i) {
    // The index is an int while size returns a long; the element comes back as a non-owning
    // wrapper, or as null when the native side returns 0.
    long cPtr = VelroraSDKJNI.IARELObjectVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new IARELObject(cPtr, false);
  }
  
  public void set(int i, IARELObject val) {
    VelroraSDKJNI.IARELObjectVector_set(swigCPtr, this, i, IARELObject.getCPtr(val), val);
  }
  
}
