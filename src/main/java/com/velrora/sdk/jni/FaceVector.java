/*
 * FaceVector is a handle onto a native list of Face records and passes its address and itself to
 * VelroraSDKJNI for size, capacity, reserve, add, get, set and clear. Both public constructors
 * create a list that the wrapper owns and frees in delete.
 */
package com.velrora.sdk.jni;

public class FaceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected FaceVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Protected here, unlike Face.getCPtr, so only this package and subclasses can obtain the list's
   * address.
   */
  protected static long getCPtr(FaceVector obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_FaceVector(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public FaceVector()
  {
    this(VelroraSDKJNI.new_FaceVector__SWIG_0(), true);
  }
  
  public long capacity()
  {
    return VelroraSDKJNI.FaceVector_capacity(swigCPtr, this);
  }
  
  public void reserve(long n)
  {
    VelroraSDKJNI.FaceVector_reserve(swigCPtr, this, n);
  }
  
  public boolean isEmpty()
  {
    return VelroraSDKJNI.FaceVector_isEmpty(swigCPtr, this);
  }
  
  public void clear()
  {
    VelroraSDKJNI.FaceVector_clear(swigCPtr, this);
  }
  
  public void add(Face x)
  {
    // A null Face reaches native code as address 0 through Face.getCPtr.
    VelroraSDKJNI.FaceVector_add(swigCPtr, this, Face.getCPtr(x), x);
  }
  
  public Face get(int i)
  {
    // Wraps the element without ownership and with no zero check, so deleting the returned Face
    // never frees the list's storage; the index is an int while size reports a long.
    return new Face(VelroraSDKJNI.FaceVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, Face val)
  {
    VelroraSDKJNI.FaceVector_set(swigCPtr, this, i, Face.getCPtr(val), val);
  }
  
  public long size()
  {
    return VelroraSDKJNI.FaceVector_size(swigCPtr, this);
  }
  
  public FaceVector(long n)
  {
    this(VelroraSDKJNI.new_FaceVector__SWIG_1(n), true);
  }
}
