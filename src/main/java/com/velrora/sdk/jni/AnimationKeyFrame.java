/*
 * Wraps a native animation keyframe held by its raw address, forwarding each rotation,
 * translation, scale and index access to static methods in VelroraSDKJNI. The swigCMemOwn flag
 * decides whether delete, called directly or from finalize, frees the native object.
 */
package com.velrora.sdk.jni;

public class AnimationKeyFrame {
  /**
   * Native address; it is 0 after delete, and any accessor called then passes 0 to native code.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; the public no-argument constructor
   * sets it.
   */
  protected boolean swigCMemOwn;

  public AnimationKeyFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnimationKeyFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The flag is cleared before freeing and the address zeroed after, so repeated calls,
    // including the one from finalize, free the native object at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_AnimationKeyFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public Rotation getRotation() {
    long cPtr = VelroraSDKJNI.AnimationKeyFrame_rotation_get(swigCPtr, this);
    // The Rotation is built with ownership false, so deleting or collecting it frees nothing; an
    // address of 0 becomes null.
    return (cPtr == 0) ? null : new Rotation(cPtr, false);
  }

  public void setRotation(Rotation value) {
    VelroraSDKJNI.AnimationKeyFrame_rotation_set(swigCPtr, this, Rotation.getCPtr(value), value);
  }

  public Vector3d getTranslation() {
    long cPtr = VelroraSDKJNI.AnimationKeyFrame_translation_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vector3d(cPtr, false);
  }

  public void setTranslation(Vector3d value) {
    VelroraSDKJNI.AnimationKeyFrame_translation_set(swigCPtr, this, Vector3d.getCPtr(value), value);
  }

  public Vector3d getScale() {
    long cPtr = VelroraSDKJNI.AnimationKeyFrame_scale_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Vector3d(cPtr, false);
  }

  public void setScale(Vector3d value) {
    VelroraSDKJNI.AnimationKeyFrame_scale_set(swigCPtr, this, Vector3d.getCPtr(value), value);
  }

  public int getIndex() {
    return VelroraSDKJNI.AnimationKeyFrame_index_get(swigCPtr, this);
  }

  public void setIndex(int value) {
    VelroraSDKJNI.AnimationKeyFrame_index_set(swigCPtr, this, value);
  }

  public AnimationKeyFrame() {
    this(VelroraSDKJNI.new_AnimationKeyFrame(), true);
  }

}
