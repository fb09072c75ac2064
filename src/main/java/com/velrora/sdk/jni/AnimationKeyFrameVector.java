/*
 * Wraps a native container of AnimationKeyFrame objects, with size, emptiness, clearing, appending
 * and indexed get and set all forwarded to VelroraSDKJNI through the held native address.
 */
package com.velrora.sdk.jni;

public class AnimationKeyFrameVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected AnimationKeyFrameVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Protected, so only classes in this package, such as CustomAnimation, read the raw address;
   * null maps to 0.
   */
  protected static long getCPtr(AnimationKeyFrameVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_AnimationKeyFrameVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The count comes back as a long, while get and set take an int index.
   */
  public long size() {
    return VelroraSDKJNI.AnimationKeyFrameVector_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return VelroraSDKJNI.AnimationKeyFrameVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    VelroraSDKJNI.AnimationKeyFrameVector_clear(swigCPtr, this);
  }

  public AnimationKeyFrameVector() {
    this(VelroraSDKJNI.new_AnimationKeyFrameVector(), true);
  }

  public void add(AnimationKeyFrame x) {
    VelroraSDKJNI.AnimationKeyFrameVector_add(swigCPtr, this, AnimationKeyFrame.getCPtr(x), x);
  }

  public AnimationKeyFrame get(int i) {
    // There is no null check here: a wrapper is always created, with ownership false, so it never
    // frees the element.
    return new AnimationKeyFrame(VelroraSDKJNI.AnimationKeyFrameVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, AnimationKeyFrame val) {
    VelroraSDKJNI.AnimationKeyFrameVector_set(swigCPtr, this, i, AnimationKeyFrame.getCPtr(val), val);
  }

}
