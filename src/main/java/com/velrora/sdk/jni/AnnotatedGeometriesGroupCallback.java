/*
 * Bridges native annotated-geometry events to Java: the public constructor creates a native
 * callback object and connects this Java object to it, so native code can call
 * loadUpdatedAnnotation, onFocusStateChanged and onGeometryDistanceUpdated on a subclass. Each
 * event method has a public overload taking a Java Object as user data and a protected one taking
 * a raw void-pointer wrapper. Every method picks one of two native entry points by checking
 * whether the runtime class is exactly this base class. Ownership can move between the Java and
 * native sides with swigReleaseOwnership and swigTakeOwnership.
 */
package com.velrora.sdk.jni;

public class AnnotatedGeometriesGroupCallback {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public AnnotatedGeometriesGroupCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotatedGeometriesGroupCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_AnnotatedGeometriesGroupCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag first makes delete only zero the address, leaving the native object unfreed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to native code: this wrapper will no longer free the object, and the native
   * side is told through change_ownership with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VelroraSDKJNI.AnnotatedGeometriesGroupCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership, so delete or finalize frees the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VelroraSDKJNI.AnnotatedGeometriesGroupCallback_change_ownership(this, swigCPtr, true);
  }

  public AnnotatedGeometriesGroupCallback() {
    this(VelroraSDKJNI.new_AnnotatedGeometriesGroupCallback(), true);
    // Connecting after construction lets the native object call back into this Java instance and
    // reach overrides in subclasses; it uses the address and ownership just set by this().
    VelroraSDKJNI.AnnotatedGeometriesGroupCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public IGeometry loadUpdatedAnnotation(IGeometry previousAnnotationGeometry, Object userDataObject, IGeometry geometry) {
    // An exact base-class instance goes to the ordinary native method; a subclass goes to the
    // explicit variant, which runs the base native implementation directly, so a subclass calling
    // super is not dispatched back into its own override. A returned 0 becomes null, otherwise a
    // non-owning IGeometry.
    long cPtr = (getClass() == AnnotatedGeometriesGroupCallback.class) ? VelroraSDKJNI.AnnotatedGeometriesGroupCallback_loadUpdatedAnnotation__SWIG_0(swigCPtr, this, IGeometry.getCPtr(previousAnnotationGeometry), previousAnnotationGeometry, userDataObject, IGeometry.getCPtr(geometry), geometry) : VelroraSDKJNI.AnnotatedGeometriesGroupCallback_loadUpdatedAnnotationSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(swigCPtr, this, IGeometry.getCPtr(previousAnnotationGeometry), previousAnnotationGeometry, userDataObject, IGeometry.getCPtr(geometry), geometry);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }

  protected IGeometry loadUpdatedAnnotation(IGeometry previousAnnotationGeometry, SWIGTYPE_p_void userDataObject, IGeometry geometry) {
    // Same dispatch, but the user data is passed as the raw address from SWIGTYPE_p_void.getCPtr
    // instead of as a Java Object.
    long cPtr = (getClass() == AnnotatedGeometriesGroupCallback.class) ? VelroraSDKJNI.AnnotatedGeometriesGroupCallback_loadUpdatedAnnotation__SWIG_1(swigCPtr, this, IGeometry.getCPtr(previousAnnotationGeometry), previousAnnotationGeometry, SWIGTYPE_p_void.getCPtr(userDataObject), IGeometry.getCPtr(geometry), geometry) : VelroraSDKJNI.AnnotatedGeometriesGroupCallback_loadUpdatedAnnotationSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(swigCPtr, this, IGeometry.getCPtr(previousAnnotationGeometry), previousAnnotationGeometry, SWIGTYPE_p_void.getCPtr(userDataObject), IGeometry.getCPtr(geometry), geometry);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }

  public void onFocusStateChanged(IGeometry focusedGeometry, Object userDataObject, EGEOMETRY_FOCUS_STATE oldState, EGEOMETRY_FOCUS_STATE newState) {
    // Both states are sent as their integer values, so a null state throws NullPointerException
    // before any native call.
    if (getClass() == AnnotatedGeometriesGroupCallback.class) VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onFocusStateChanged__SWIG_0(swigCPtr, this, IGeometry.getCPtr(focusedGeometry), focusedGeometry, userDataObject, oldState.swigValue(), newState.swigValue());
    else VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onFocusStateChangedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(swigCPtr, this, IGeometry.getCPtr(focusedGeometry), focusedGeometry, userDataObject, oldState.swigValue(), newState.swigValue());
  }

  protected void onFocusStateChanged(IGeometry focusedGeometry, SWIGTYPE_p_void userDataObject, EGEOMETRY_FOCUS_STATE oldState, EGEOMETRY_FOCUS_STATE newState) {
    if (getClass() == AnnotatedGeometriesGroupCallback.class) VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onFocusStateChanged__SWIG_1(swigCPtr, this, IGeometry.getCPtr(focusedGeometry), focusedGeometry, SWIGTYPE_p_void.getCPtr(userDataObject), oldState.swigValue(), newState.swigValue());
    else VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onFocusStateChangedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(swigCPtr, this, IGeometry.getCPtr(focusedGeometry), focusedGeometry, SWIGTYPE_p_void.getCPtr(userDataObject), oldState.swigValue(), newState.swigValue());
  }

  public void onGeometryDistanceUpdated(IGeometry geometry, Object userDataObject, float distance, SensorValues values, Vector2d widgetPosition) {
    // A null sensor values object or widget position is passed as address 0 through getCPtr;
    // distance is passed unchanged.
    if (getClass() == AnnotatedGeometriesGroupCallback.class) VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdated__SWIG_0(swigCPtr, this, IGeometry.getCPtr(geometry), geometry, userDataObject, distance, SensorValues.getCPtr(values), values, Vector2d.getCPtr(widgetPosition), widgetPosition);
    else VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdatedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(swigCPtr, this, IGeometry.getCPtr(geometry), geometry, userDataObject, distance, SensorValues.getCPtr(values), values, Vector2d.getCPtr(widgetPosition), widgetPosition);
  }

  protected void onGeometryDistanceUpdated(IGeometry geometry, SWIGTYPE_p_void userDataObject, float distance, SensorValues values, Vector2d widgetPosition) {
    if (getClass() == AnnotatedGeometriesGroupCallback.class) VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdated__SWIG_1(swigCPtr, this, IGeometry.getCPtr(geometry), geometry, SWIGTYPE_p_void.getCPtr(userDataObject), distance, SensorValues.getCPtr(values), values, Vector2d.getCPtr(widgetPosition), widgetPosition);
    else VelroraSDKJNI.AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdatedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(swigCPtr, this, IGeometry.getCPtr(geometry), geometry, SWIGTYPE_p_void.getCPtr(userDataObject), distance, SensorValues.getCPtr(values), values, Vector2d.getCPtr(widgetPosition), widgetPosition);
  }

}
