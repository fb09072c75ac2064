/*
 * GeometryHitVector is a handle onto a native list of GeometryHit records, and every operation
 * passes its address and itself to VelroraSDKJNI. Compared with FaceVector it offers no capacity,
 * reserve or sized constructor.
 */
package com.velrora.sdk.jni;

public class GeometryHitVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected GeometryHitVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(GeometryHitVector obj)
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
        VelroraSDKJNI.delete_GeometryHitVector(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public GeometryHitVector()
  {
    this(VelroraSDKJNI.new_GeometryHitVector(), true);
  }
  
  public boolean isEmpty()
  {
    return VelroraSDKJNI.GeometryHitVector_isEmpty(swigCPtr, this);
  }
  
  public void clear()
  {
    VelroraSDKJNI.GeometryHitVector_clear(swigCPtr, this);
  }
  
  public void add(GeometryHit x)
  {
    // A null hit reaches native code as address 0 through GeometryHit.getCPtr.
    VelroraSDKJNI.GeometryHitVector_add(swigCPtr, this, GeometryHit.getCPtr(x), x);
  }
  
  public GeometryHit get(int i)
  {
    // Wraps the element without ownership and with no zero check, so deleting the returned
    // GeometryHit never frees list storage.
    return new GeometryHit(VelroraSDKJNI.GeometryHitVector_get(swigCPtr, this, i), false);
  }
  
  public void set(int i, GeometryHit val)
  {
    VelroraSDKJNI.GeometryHitVector_set(swigCPtr, this, i, GeometryHit.getCPtr(val), val);
  }
  
  public long size()
  {
    return VelroraSDKJNI.GeometryHitVector_size(swigCPtr, this);
  }
}
