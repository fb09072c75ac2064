/*
 * Controls a native group that annotates geometries: geometries are added with user data or
 * removed, given colours and layout limits, selected or refreshed, and a callback can be
 * registered. Every method forwards the group's address plus the addresses of any IGeometry or
 * callback arguments to VelroraSDKJNI, with getCPtr turning a null argument into 0. Ownership and
 * cleanup follow the same swigCMemOwn and delete pattern as the other wrappers.
 */
package com.velrora.sdk.jni;

public class IAnnotatedGeometriesGroup {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public IAnnotatedGeometriesGroup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IAnnotatedGeometriesGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0 ) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        VelroraSDKJNI.delete_IAnnotatedGeometriesGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean addGeometry(IGeometry _geometryToAnnotate, Object _userData) {
    // Both the geometry's address and its Java wrapper are passed, with _userData handed through
    // as a plain Java Object; the boolean result comes straight from native code.
    return VelroraSDKJNI.IAnnotatedGeometriesGroup_addGeometry(swigCPtr, this, IGeometry.getCPtr(_geometryToAnnotate), _geometryToAnnotate, _userData);
  }
  
  public void removeGeometry(IGeometry _geometryToRemove) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_removeGeometry(swigCPtr, this, IGeometry.getCPtr(_geometryToRemove), _geometryToRemove);
  }
  
  public void setBottomPadding(long _pixels) {
    // _pixels is a long passed as-is, with no range check on the Java side.
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setBottomPadding(swigCPtr, this, _pixels);
  }
  
  public void setConnectingLineColorForGeometry(IGeometry _geometryToAnnotate, int r, int g, int b, int a) {
    // The four colour channels are ints forwarded unchanged; no clamping happens here, and the
    // default colour setter below behaves the same way.
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setConnectingLineColorForGeometry(swigCPtr, this, IGeometry.getCPtr(_geometryToAnnotate), _geometryToAnnotate, r, g, b, a);
  }
  
  public void setDefaultConnectingLineColor(int r, int g, int b, int a) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setDefaultConnectingLineColor(swigCPtr, this, r, g, b, a);
  }
  
  public void setMaximumNumberOfAnnotatedGeometries(int _annotatedGeometriesMax) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setMaximumNumberOfAnnotatedGeometries(swigCPtr, this, _annotatedGeometriesMax);
  }
  
  public void setMaximumNumberOfAnnotationRows(int _annotationRowsMax) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setMaximumNumberOfAnnotationRows(swigCPtr, this, _annotationRowsMax);
  }
  
  public IGeometry getAnnotationForGeometry(IGeometry geometry) {
    // The annotation geometry comes back as a non-owning wrapper, so deleting it never frees the
    // native geometry; a native 0 yields null.
    long cPtr = VelroraSDKJNI.IAnnotatedGeometriesGroup_getAnnotationForGeometry(swigCPtr, this, IGeometry.getCPtr(geometry), geometry);
    return (cPtr == 0) ? null : new IGeometry(cPtr, false);
  }
  
  public void triggerAnnotationUpdate(IGeometry geometry) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_triggerAnnotationUpdate(swigCPtr, this, IGeometry.getCPtr(geometry), geometry);
  }
  
  public void setSelectedGeometry(IGeometry geometryToSelect) {
    VelroraSDKJNI.IAnnotatedGeometriesGroup_setSelectedGeometry(swigCPtr, this, IGeometry.getCPtr(geometryToSelect), geometryToSelect);
  }
  
  public void registerCallback(AnnotatedGeometriesGroupCallback callback) {
    // The callback's address is passed together with the Java object; a null callback sends 0.
    VelroraSDKJNI.IAnnotatedGeometriesGroup_registerCallback(swigCPtr, this, AnnotatedGeometriesGroupCallback.getCPtr(callback), callback);
  }
  
}
