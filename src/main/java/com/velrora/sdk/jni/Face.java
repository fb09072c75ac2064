/*
 * Face is a Java handle onto a native face record: it holds only an address and an ownership flag,
 * and every getter and setter passes that address to a VelroraSDKJNI native method, so no field
 * data is kept on the Java side. Most fields come as a value plus a separate has-flag, each with
 * its own accessors, and landmark points are exchanged as Vector2d handles. A Face made by the
 * no-argument or copy constructor owns its native record and frees it in delete, whether delete is
 * called directly or from finalize. A Face built from a raw address frees it only when told it
 * owns it.
 */
package com.velrora.sdk.jni;

public class Face {
  /**
   * Native address of the face record; 0 means there is no object, either because the wrapper was
   * built that way or because delete has already run.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper must free the native record; delete clears it before the native
   * free, so the record is freed at most once.
   */
  protected boolean swigCMemOwn;
  
  /**
   * Adopts a raw address without checking it; cMemoryOwn decides whether delete will free it.
   * FaceVector.get, for example, passes false, so deleting the returned element never frees it.
   */
  public Face(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Static so a null argument can be handled: null gives 0L, otherwise the stored address, which
   * the copy constructor and FaceVector pass to native code.
   */
  public static long getCPtr(Face obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  /**
   * Runs only when the garbage collector chooses, so call delete for prompt release; running both
   * is harmless because the first delete zeroes the address.
   */
  protected void finalize()
  {
    delete();
  }
  
  /**
   * Synchronized so that two callers, such as user code and the finalizer, cannot both see a
   * non-zero address and free the record twice; a second call finds 0 and does nothing.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_Face(swigCPtr);
      }
      // Zeroed even when the wrapper did not own the record, so afterwards getCPtr reports 0 for
      // this wrapper.
      swigCPtr = 0L;
    }
  }
  
  public void setId(long value)
  {
    // The wrapper itself is passed along with its address, which keeps it reachable, and so
    // unfinalized, for the whole native call; every accessor below follows this pattern.
    VelroraSDKJNI.Face_id_set(swigCPtr, this, value);
  }
  
  public long getId()
  {
    return VelroraSDKJNI.Face_id_get(swigCPtr, this);
  }
  
  public boolean getHasId()
  {
    // The has-flag is a separate native field: setId calls only the id setter, so from the Java
    // side a set value leaves this flag untouched until setHasId is called.
    return VelroraSDKJNI.Face_hasId_get(swigCPtr, this);
  }
  
  public void setHasId(boolean value)
  {
    VelroraSDKJNI.Face_hasId_set(swigCPtr, this, value);
  }
  
  /**
   * Score is exchanged as a Java long, like the id, while the angles and eye measures below are
   * floats.
   */
  public void setScore(long value)
  {
    VelroraSDKJNI.Face_score_set(swigCPtr, this, value);
  }
  
  public long getScore()
  {
    return VelroraSDKJNI.Face_score_get(swigCPtr, this);
  }
  
  public boolean getHasScore()
  {
    return VelroraSDKJNI.Face_hasScore_get(swigCPtr, this);
  }
  
  public void setHasScore(boolean value)
  {
    VelroraSDKJNI.Face_hasScore_set(swigCPtr, this, value);
  }
  
  /**
   * Same value/has-flag pairing as id; setHasEyesDistance must be called separately to mark the
   * value as present.
   */
  public void setEyesDistance(float value)
  {
    VelroraSDKJNI.Face_eyesDistance_set(swigCPtr, this, value);
  }
  
  public float getEyesDistance()
  {
    return VelroraSDKJNI.Face_eyesDistance_get(swigCPtr, this);
  }
  
  public boolean getHasEyesDistance()
  {
    return VelroraSDKJNI.Face_hasEyesDistance_get(swigCPtr, this);
  }
  
  public void setHasEyesDistance(boolean value)
  {
    VelroraSDKJNI.Face_hasEyesDistance_set(swigCPtr, this, value);
  }
  
  public void setEyesMidPoint(float value)
  {
    VelroraSDKJNI.Face_eyesMidPoint_set(swigCPtr, this, value);
  }
  
  public float getEyesMidPoint()
  {
    return VelroraSDKJNI.Face_eyesMidPoint_get(swigCPtr, this);
  }
  
  public boolean getHasEyesMidPoint()
  {
    return VelroraSDKJNI.Face_hasEyesMidPoint_get(swigCPtr, this);
  }
  
  public void setHasEyesMidPoint(boolean value)
  {
    VelroraSDKJNI.Face_hasEyesMidPoint_set(swigCPtr, this, value);
  }
  
  /**
   * Roll, pitch and yaw are three independent float fields, each with its own has-flag, so any
   * subset can be marked present.
   */
  public void setRollAngle(float value)
  {
    VelroraSDKJNI.Face_rollAngle_set(swigCPtr, this, value);
  }
  
  public float getRollAngle()
  {
    return VelroraSDKJNI.Face_rollAngle_get(swigCPtr, this);
  }
  
  public boolean getHasRollAngle()
  {
    return VelroraSDKJNI.Face_hasRollAngle_get(swigCPtr, this);
  }
  
  public void setHasRollAngle(boolean value)
  {
    VelroraSDKJNI.Face_hasRollAngle_set(swigCPtr, this, value);
  }
  
  public void setPitchAngle(float value)
  {
    VelroraSDKJNI.Face_pitchAngle_set(swigCPtr, this, value);
  }
  
  public float getPitchAngle()
  {
    return VelroraSDKJNI.Face_pitchAngle_get(swigCPtr, this);
  }
  
  public boolean getHasPitchAngle()
  {
    return VelroraSDKJNI.Face_hasPitchAngle_get(swigCPtr, this);
  }
  
  public void setHasPitchAngle(boolean value)
  {
    VelroraSDKJNI.Face_hasPitchAngle_set(swigCPtr, this, value);
  }
  
  public void setYawAngle(float value)
  {
    VelroraSDKJNI.Face_yawAngle_set(swigCPtr, this, value);
  }
  
  public float getYawAngle()
  {
    return VelroraSDKJNI.Face_yawAngle_get(swigCPtr, this);
  }
  
  public boolean getHasYawAngle()
  {
    return VelroraSDKJNI.Face_hasYawAngle_get(swigCPtr, this);
  }
  
  public void setHasYawAngle(boolean value)
  {
    VelroraSDKJNI.Face_hasYawAngle_set(swigCPtr, this, value);
  }
  
  /**
   * Sets the whole box in one native call from x, y, w and h; presence of the box is tracked by
   * the separate flag read and written through getHasBounds and setHasBounds.
   */
  public void setBounds(float x, float y, float w, float h)
  {
    VelroraSDKJNI.Face_setBounds(swigCPtr, this, x, y, w, h);
  }
  
  public boolean getHasBounds()
  {
    return VelroraSDKJNI.Face_hasBounds_get(swigCPtr, this);
  }
  
  public void setHasBounds(boolean value)
  {
    VelroraSDKJNI.Face_hasBounds_set(swigCPtr, this, value);
  }
  
  public void setLeftEyeCenter(Vector2d value)
  {
    // Passes the point's address through Vector2d.getCPtr together with the point wrapper; a null
    // value reaches native code as address 0.
    VelroraSDKJNI.Face_leftEyeCenter_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getLeftEyeCenter()
  {
    // The native getter returns an address rather than a copy held in Java.
    long cPtr = VelroraSDKJNI.Face_leftEyeCenter_get(swigCPtr, this);
    // A zero address becomes null; otherwise the Vector2d is built with ownership false, so
    // calling delete on it never frees the point. The same holds for every landmark getter below.
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasLeftEyeCenter()
  {
    return VelroraSDKJNI.Face_hasLeftEyeCenter_get(swigCPtr, this);
  }
  
  public void setHasLeftEyeCenter(boolean value)
  {
    VelroraSDKJNI.Face_hasLeftEyeCenter_set(swigCPtr, this, value);
  }
  
  public void setLeftEyeLeftCorner(Vector2d value)
  {
    // The eye-corner, nose-tip and mouth landmarks all follow the setter pattern of
    // setLeftEyeCenter, each with its own has-flag.
    VelroraSDKJNI.Face_leftEyeLeftCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getLeftEyeLeftCorner()
  {
    long cPtr = VelroraSDKJNI.Face_leftEyeLeftCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasLeftEyeLeftCorner()
  {
    return VelroraSDKJNI.Face_hasLeftEyeLeftCorner_get(swigCPtr, this);
  }
  
  public void setHasLeftEyeLeftCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasLeftEyeLeftCorner_set(swigCPtr, this, value);
  }
  
  public void setLeftEyeRightCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_leftEyeRightCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getLeftEyeRightCorner()
  {
    long cPtr = VelroraSDKJNI.Face_leftEyeRightCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasLeftEyeRightCorner()
  {
    return VelroraSDKJNI.Face_hasLeftEyeRightCorner_get(swigCPtr, this);
  }
  
  public void setHasLeftEyeRightCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasLeftEyeRightCorner_set(swigCPtr, this, value);
  }
  
  public void setRightEyeCenter(Vector2d value)
  {
    VelroraSDKJNI.Face_rightEyeCenter_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getRightEyeCenter()
  {
    long cPtr = VelroraSDKJNI.Face_rightEyeCenter_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasRightEyeCenter()
  {
    return VelroraSDKJNI.Face_hasRightEyeCenter_get(swigCPtr, this);
  }
  
  public void setHasRightEyeCenter(boolean value)
  {
    VelroraSDKJNI.Face_hasRightEyeCenter_set(swigCPtr, this, value);
  }
  
  public void setRightEyeLeftCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_rightEyeLeftCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getRightEyeLeftCorner()
  {
    long cPtr = VelroraSDKJNI.Face_rightEyeLeftCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasRightEyeLeftCorner()
  {
    return VelroraSDKJNI.Face_hasRightEyeLeftCorner_get(swigCPtr, this);
  }
  
  public void setHasRightEyeLeftCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasRightEyeLeftCorner_set(swigCPtr, this, value);
  }
  
  public void setRightEyeRightCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_rightEyeRightCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getRightEyeRightCorner()
  {
    long cPtr = VelroraSDKJNI.Face_rightEyeRightCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasRightEyeRightCorner()
  {
    return VelroraSDKJNI.Face_hasRightEyeRightCorner_get(swigCPtr, this);
  }
  
  public void setHasRightEyeRightCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasRightEyeRightCorner_set(swigCPtr, this, value);
  }
  
  public void setNoseTipCenter(Vector2d value)
  {
    VelroraSDKJNI.Face_noseTipCenter_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getNoseTipCenter()
  {
    long cPtr = VelroraSDKJNI.Face_noseTipCenter_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasNoseTipCenter()
  {
    return VelroraSDKJNI.Face_hasNoseTipCenter_get(swigCPtr, this);
  }
  
  public void setHasNoseTipCenter(boolean value)
  {
    VelroraSDKJNI.Face_hasNoseTipCenter_set(swigCPtr, this, value);
  }
  
  public void setNoseTipLeftCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_noseTipLeftCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getNoseTipLeftCorner()
  {
    long cPtr = VelroraSDKJNI.Face_noseTipLeftCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasNoseTipLeftCorner()
  {
    return VelroraSDKJNI.Face_hasNoseTipLeftCorner_get(swigCPtr, this);
  }
  
  public void setHasNoseTipLeftCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasNoseTipLeftCorner_set(swigCPtr, this, value);
  }
  
  public void setNoseTipRightCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_noseTipRightCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getNoseTipRightCorner()
  {
    long cPtr = VelroraSDKJNI.Face_noseTipRightCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasNoseTipRightCorner()
  {
    return VelroraSDKJNI.Face_hasNoseTipRightCorner_get(swigCPtr, this);
  }
  
  public void setHasNoseTipRightCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasNoseTipRightCorner_set(swigCPtr, this, value);
  }
  
  public void setMouthCenter(Vector2d value)
  {
    VelroraSDKJNI.Face_mouthCenter_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getMouthCenter()
  {
    long cPtr = VelroraSDKJNI.Face_mouthCenter_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasMouthCenter()
  {
    return VelroraSDKJNI.Face_hasMouthCenter_get(swigCPtr, this);
  }
  
  public void setHasMouthCenter(boolean value)
  {
    VelroraSDKJNI.Face_hasMouthCenter_set(swigCPtr, this, value);
  }
  
  public void setMouthLeftCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_mouthLeftCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getMouthLeftCorner()
  {
    long cPtr = VelroraSDKJNI.Face_mouthLeftCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasMouthLeftCorner()
  {
    return VelroraSDKJNI.Face_hasMouthLeftCorner_get(swigCPtr, this);
  }
  
  public void setHasMouthLeftCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasMouthLeftCorner_set(swigCPtr, this, value);
  }
  
  public void setMouthRightCorner(Vector2d value)
  {
    VelroraSDKJNI.Face_mouthRightCorner_set(swigCPtr, this, Vector2d.getCPtr(value), value);
  }
  
  public Vector2d getMouthRightCorner()
  {
    long cPtr = VelroraSDKJNI.Face_mouthRightCorner_get(swigCPtr, this);
    return cPtr == 0L ? null : new Vector2d(cPtr, false);
  }
  
  public boolean getHasMouthRightCorner()
  {
    return VelroraSDKJNI.Face_hasMouthRightCorner_get(swigCPtr, this);
  }
  
  public void setHasMouthRightCorner(boolean value)
  {
    VelroraSDKJNI.Face_hasMouthRightCorner_set(swigCPtr, this, value);
  }
  
  /**
   * Creates a fresh native record that this wrapper owns and frees in delete.
   */
  public Face()
  {
    this(VelroraSDKJNI.new_Face__SWIG_0(), true);
  }
  
  public Face(Face src)
  {
    // Passes the source's address, or 0 for a null source, to the native copy constructor; the new
    // record is owned by the new wrapper whether or not src owns its own record.
    this(VelroraSDKJNI.new_Face__SWIG_1(getCPtr(src), src), true);
  }
}
