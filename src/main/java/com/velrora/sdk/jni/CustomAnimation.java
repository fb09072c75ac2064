/*
 * Wraps a native custom animation made of a keyframe container and an interpolation type,
 * forwarding each access to VelroraSDKJNI through the held native address.
 */
package com.velrora.sdk.jni;

public class CustomAnimation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CustomAnimation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CustomAnimation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_CustomAnimation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public AnimationKeyFrameVector getKeyframes() {
    long cPtr = VelroraSDKJNI.CustomAnimation_keyframes_get(swigCPtr, this);
    // The container wrapper doesn't own its native object, so deleting it frees nothing; an
    // address of 0 becomes null.
    return (cPtr == 0) ? null : new AnimationKeyFrameVector(cPtr, false);
  }

  public void setKeyframes(AnimationKeyFrameVector value) {
    VelroraSDKJNI.CustomAnimation_keyframes_set(swigCPtr, this, AnimationKeyFrameVector.getCPtr(value), value);
  }

  public EINTERPOLATION_TYPE getType() {
    // The native integer is mapped back to an EINTERPOLATION_TYPE constant with swigToEnum.
    return EINTERPOLATION_TYPE.swigToEnum(VelroraSDKJNI.CustomAnimation_type_get(swigCPtr, this));
  }

  public void setType(EINTERPOLATION_TYPE value) {
    // A null value throws NullPointerException here, since swigValue is called on it.
    VelroraSDKJNI.CustomAnimation_type_set(swigCPtr, this, value.swigValue());
  }

  public CustomAnimation() {
    this(VelroraSDKJNI.new_CustomAnimation(), true);
  }

}
