/*
 * GeometryHit is a handle onto a native record of one hit, which holds an IGeometry handle and
 * three Vector3d values, each read and written through VelroraSDKJNI with this wrapper's address.
 * Getters return wrappers that do not own their memory and turn a zero address into null. The
 * no-argument constructor creates a record that this wrapper owns and frees in delete.
 */
package com.velrora.sdk.jni;

public class GeometryHit {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public GeometryHit(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GeometryHit obj)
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
        VelroraSDKJNI.delete_GeometryHit(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public void setGeometry(IGeometry value)
  {
    // Passes the geometry's address and wrapper; a null geometry becomes address 0 through
    // IGeometry.getCPtr.
    VelroraSDKJNI.GeometryHit_geometry_set(swigCPtr, this, IGeometry.getCPtr(value), value);
  }
  
  public IGeometry getGeometry()
  {
    long cPtr = VelroraSDKJNI.GeometryHit_geometry_get(swigCPtr, this);
    // Built with ownership false, so deleting the returned IGeometry never frees the native
    // geometry.
    return cPtr == 0L ? null : new IGeometry(cPtr, false);
  }
  
  public void setCosCoordinates(Vector3d value)
  {
    // The three Vector3d setters share this pattern, in which a null argument is passed to native
    // code as address 0.
    VelroraSDKJNI.GeometryHit_cosCoordinates_set(swigCPtr, this, Vector3d.getCPtr(value), value);
  }
  
  public Vector3d getCosCoordinates()
  {
    long cPtr = VelroraSDKJNI.GeometryHit_cosCoordinates_get(swigCPtr, this);
    // A non-owning view: a zero address gives null, and delete on the result frees nothing.
    return cPtr == 0L ? null : new Vector3d(cPtr, false);
  }
  
  public void setObjectCoordinates(Vector3d value)
  {
    VelroraSDKJNI.GeometryHit_objectCoordinates_set(swigCPtr, this, Vector3d.getCPtr(value), value);
  }
  
  public Vector3d getObjectCoordinates()
  {
    long cPtr = VelroraSDKJNI.GeometryHit_objectCoordinates_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector3d(cPtr, false);
  }
  
  public void setNormal(Vector3d value)
  {
    VelroraSDKJNI.GeometryHit_normal_set(swigCPtr, this, Vector3d.getCPtr(value), value);
  }
  
  public Vector3d getNormal()
  {
    long cPtr = VelroraSDKJNI.GeometryHit_normal_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector3d(cPtr, false);
  }
  
  public GeometryHit()
  {
    this(VelroraSDKJNI.new_GeometryHit(), true);
  }
}
