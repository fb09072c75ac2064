/*
 * GestureVisual passes scene loading and saving, reset, selection and movement calls to native
 * code through VelroraSDKJNI, using the address it holds. An instance built from an IVelroraSDK
 * owns its native object and frees it in delete or on finalization.
 */
package com.velrora.sdk.jni;

import java.io.File;

/**
 * Wraps a native GestureVisual built around an IVelroraSDK instance.
 */
public class GestureVisual {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public GestureVisual(IVelroraSDK velroraSDKImpl)
  {
    // Passes the SDK's address together with its wrapper; a null SDK reaches native code as
    // address 0, and the result is owned.
    this(VelroraSDKJNI.new_GestureVisual(IVelroraSDK.getCPtr(velroraSDKImpl), velroraSDKImpl), true);
  }
  
  public GestureVisual(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(GestureVisual obj)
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
        VelroraSDKJNI.delete_GestureVisual(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  public boolean loadARELScene(File arelFilePath, File resourcesFolderPath)
  {
    // The File objects go to native code unchanged, and the boolean result comes straight from the
    // native call.
    return VelroraSDKJNI.GestureVisual_loadARELScene(swigCPtr, this, arelFilePath, resourcesFolderPath);
  }
  
  public boolean saveARELScene(File arelFilePath)
  {
    return VelroraSDKJNI.GestureVisual_saveARELScene(swigCPtr, this, arelFilePath);
  }
  
  public void reset()
  {
    VelroraSDKJNI.GestureVisual_reset(swigCPtr, this);
  }
  
  public void select(float normalizedPosX, float normalizedPosY)
  {
    // Both coordinates are passed to native code unchanged, with no range check on the Java side.
    VelroraSDKJNI.GestureVisual_select(swigCPtr, this, normalizedPosX, normalizedPosY);
  }
  
  public void deselect()
  {
    VelroraSDKJNI.GestureVisual_deselect(swigCPtr, this);
  }
  
  public void handleMovement(float deltaX, float deltaY)
  {
    // The deltas are passed to native code unchanged.
    VelroraSDKJNI.GestureVisual_handleMovement(swigCPtr, this, deltaX, deltaY);
  }
}
