package com.velrora.sdk.jni;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the engine SDK's native library, which is not part of this project. Each native
 * object is a small record in a table of handles: new_X makes one from its arguments, delete_X
 * drops it, field and setter entries write it and getter entries read it back. Engine work
 * (tracking, rendering, picking, the camera stream) does nothing and answers 0, false or null.
 */
public class VelroraSDKJNI {
  private static final Map<Long, Map<String, Object>> records = new ConcurrentHashMap<Long, Map<String, Object>>();
  private static final AtomicLong lastHandle = new AtomicLong();
  /** The device camera that the engine opened; one per process, as on a device. */
  private static android.hardware.Camera deviceCamera;

  /** Makes a record from key, value pairs and gives its handle. */
  static long record(Object... fields) {
    Map<String, Object> record = Collections.synchronizedMap(new HashMap<String, Object>());
    for (int i = 0; i < fields.length; i += 2) {
      record.put((String) fields[i], fields[i + 1]);
    }
    long handle = lastHandle.incrementAndGet();
    records.put(handle, record);
    return handle;
  }

  /** A value record copied into a new handle, as C++ copies a value; 0 stays 0. */
  static long copy(long handle) {
    Map<String, Object> record = records.get(handle);
    if (record == null) {
      return 0;
    }
    long copy = record();
    synchronized (record) {
      records.get(copy).putAll(record);
    }
    List<Long> list = get(handle, "list", null);
    if (list != null) {
      records.get(copy).put("list", new ArrayList<Long>(list));
    }
    return copy;
  }

  static void drop(long handle) {
    records.remove(handle);
  }

  static void set(long handle, String key, Object value) {
    Map<String, Object> record = records.get(handle);
    if (record != null) {
      record.put(key, value);
    }
  }

  /** The field's value, or the fallback when the record or the field is missing. */
  @SuppressWarnings("unchecked")
  static <T> T get(long handle, String key, T fallback) {
    Map<String, Object> record = records.get(handle);
    Object value = record == null ? null : record.get(key);
    return value == null ? fallback : (T) value;
  }

  /** The element handles of a vector record. */
  static List<Long> list(long handle) {
    List<Long> list = get(handle, "list", null);
    if (list == null) {
      list = Collections.synchronizedList(new ArrayList<Long>());
      set(handle, "list", list);
    }
    return list;
  }

  // IVelroraSDK, IVelroraSDKAndroid

  public static long CreateVelroraSDKAndroid(Activity activity) {
    return record("activity", activity);
  }

  public static void delete_IVelroraSDK(long jarg1) { drop(jarg1); }

  public static void delete_IVelroraSDKAndroid(long jarg1) { drop(jarg1); }

  public static long IVelroraSDKAndroid_SWIGUpcast(long jarg1) { return jarg1; }

  public static android.hardware.Camera IVelroraSDKAndroid_getCamera(Activity jarg1) {
    synchronized (VelroraSDKJNI.class) {
      if (deviceCamera == null) {
        deviceCamera = android.hardware.Camera.open();
      }
      return deviceCamera;
    }
  }

  public static void IVelroraSDK_registerCallback(long jarg1, IVelroraSDK jarg1_, long jarg2, IVelroraSDKCallback jarg2_) {
    set(jarg1, "callback", jarg2_);
  }

  /** A model is loaded from an existing file; anything else gives no geometry. */
  public static long IVelroraSDK_createGeometry(long jarg1, IVelroraSDK jarg1_, String jarg2) {
    return new File(jarg2).isFile() ? record("type", EGEOMETRY_TYPE.EGEOMETRY_TYPE_3D.swigValue(), "file", jarg2, "visible", true) : 0;
  }

  public static long IVelroraSDK_createGeometryFromMovie(long jarg1, IVelroraSDK jarg1_, String jarg2, boolean jarg3) {
    return new File(jarg2).isFile() ? record("type", EGEOMETRY_TYPE.EGEOMETRY_TYPE_MOVIE.swigValue(), "file", jarg2, "visible", true, "transparent", jarg3) : 0;
  }

  public static boolean IVelroraSDK_unloadGeometry(long jarg1, IVelroraSDK jarg1_, long jarg2, IGeometry jarg2_) {
    return records.remove(jarg2) != null;
  }

  public static boolean IVelroraSDK_setTrackingConfiguration__SWIG_0(long jarg1, IVelroraSDK jarg1_, String jarg2) {
    set(jarg1, "trackingConfiguration", jarg2);
    return true;
  }

  public static void IVelroraSDK_resizeRenderer(long jarg1, IVelroraSDK jarg1_, int jarg2, int jarg3) {
    set(jarg1, "rendererWidth", jarg2);
    set(jarg1, "rendererHeight", jarg3);
  }

  // IVelroraSDKCallback: the engine calls the Java object that director_connect hands it

  public static long new_IVelroraSDKCallback() { return record(); }

  public static void delete_IVelroraSDKCallback(long jarg1) { drop(jarg1); }

  public static void IVelroraSDKCallback_director_connect(IVelroraSDKCallback obj, long cptr, boolean mem_own, boolean weak_global) {
    set(cptr, "director", obj);
  }

  // IGeometry

  public static void delete_IGeometry(long jarg1) { drop(jarg1); }

  public static void IGeometry_setScale__SWIG_0(long jarg1, IGeometry jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "scale", copy(jarg2)); }

  public static void IGeometry_setScale__SWIG_1(long jarg1, IGeometry jarg1_, float jarg2) {
    set(jarg1, "scale", record("x", jarg2, "y", jarg2, "z", jarg2));
  }

  public static long IGeometry_getScale(long jarg1, IGeometry jarg1_) { return copy(get(jarg1, "scale", 0L)); }

  public static void IGeometry_setRotation__SWIG_0(long jarg1, IGeometry jarg1_, long jarg2, Rotation jarg2_) { set(jarg1, "rotation", copy(jarg2)); }

  public static void IGeometry_setTranslation__SWIG_0(long jarg1, IGeometry jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "translation", copy(jarg2)); }

  public static long IGeometry_getTranslation(long jarg1, IGeometry jarg1_) { return copy(get(jarg1, "translation", 0L)); }

  public static void IGeometry_setName(long jarg1, IGeometry jarg1_, String jarg2) { set(jarg1, "name", jarg2); }

  public static String IGeometry_getName(long jarg1, IGeometry jarg1_) { return get(jarg1, "name", ""); }

  public static void IGeometry_setVisible(long jarg1, IGeometry jarg1_, boolean jarg2) { set(jarg1, "visible", jarg2); }

  public static boolean IGeometry_isVisible(long jarg1, IGeometry jarg1_) { return get(jarg1, "visible", false); }

  public static int IGeometry_getType(long jarg1, IGeometry jarg1_) { return get(jarg1, "type", 0); }

  public static int IGeometry_getCoordinateSystemID(long jarg1, IGeometry jarg1_) { return get(jarg1, "coordinateSystemID", 1); }

  public static boolean IGeometry_startMovieTexture__SWIG_0(long jarg1, IGeometry jarg1_, boolean jarg2) {
    set(jarg1, "movieLooping", jarg2);
    return get(jarg1, "type", 0) == EGEOMETRY_TYPE.EGEOMETRY_TYPE_MOVIE.swigValue();
  }

  // Vector3d, Rotation

  public static long new_Vector3d__SWIG_0() { return record("x", 0f, "y", 0f, "z", 0f); }

  public static long new_Vector3d__SWIG_2(float jarg1, float jarg2, float jarg3) { return record("x", jarg1, "y", jarg2, "z", jarg3); }

  public static void delete_Vector3d(long jarg1) { drop(jarg1); }

  public static float Vector3d_x_get(long jarg1, Vector3d jarg1_) { return get(jarg1, "x", 0f); }

  public static float Vector3d_y_get(long jarg1, Vector3d jarg1_) { return get(jarg1, "y", 0f); }

  public static float Vector3d_z_get(long jarg1, Vector3d jarg1_) { return get(jarg1, "z", 0f); }

  /** Euler angles in radians. */
  public static long new_Rotation__SWIG_3(float jarg1, float jarg2, float jarg3) { return record("x", jarg1, "y", jarg2, "z", jarg3); }

  public static void delete_Rotation(long jarg1) { drop(jarg1); }

  // TrackingValues, TrackingValuesVector

  public static long new_TrackingValues() { return record("state", ETRACKING_STATE.ETS_UNKNOWN.swigValue(), "additionalValues", ""); }

  public static void delete_TrackingValues(long jarg1) { drop(jarg1); }

  public static void TrackingValues_state_set(long jarg1, TrackingValues jarg1_, int jarg2) { set(jarg1, "state", jarg2); }

  public static int TrackingValues_state_get(long jarg1, TrackingValues jarg1_) { return get(jarg1, "state", 0); }

  public static void TrackingValues_additionalValues_set(long jarg1, TrackingValues jarg1_, String jarg2) { set(jarg1, "additionalValues", jarg2); }

  public static String TrackingValues_additionalValues_get(long jarg1, TrackingValues jarg1_) { return get(jarg1, "additionalValues", ""); }

  /** Found, tracking and extrapolated are the states in which a target is tracked. */
  public static boolean TrackingValues_isTrackingState(long jarg1, TrackingValues jarg1_) {
    ETRACKING_STATE state = ETRACKING_STATE.swigToEnum(TrackingValues_state_get(jarg1, jarg1_));
    return state == ETRACKING_STATE.ETS_FOUND || state == ETRACKING_STATE.ETS_TRACKING || state == ETRACKING_STATE.ETS_EXTRAPOLATED;
  }

  public static long new_TrackingValuesVector__SWIG_0() { return record(); }

  public static void delete_TrackingValuesVector(long jarg1) {
    for (long element : list(jarg1)) {
      drop(element);
    }
    drop(jarg1);
  }

  public static long TrackingValuesVector_size(long jarg1, TrackingValuesVector jarg1_) { return list(jarg1).size(); }

  public static boolean TrackingValuesVector_isEmpty(long jarg1, TrackingValuesVector jarg1_) { return list(jarg1).isEmpty(); }

  public static void TrackingValuesVector_add(long jarg1, TrackingValuesVector jarg1_, long jarg2, TrackingValues jarg2_) { list(jarg1).add(copy(jarg2)); }

  /** A view of the element, which the vector keeps. */
  public static long TrackingValuesVector_get(long jarg1, TrackingValuesVector jarg1_, int jarg2) {
    List<Long> list = list(jarg1);
    if (jarg2 < 0 || jarg2 >= list.size()) {
      throw new IndexOutOfBoundsException("vector index out of range");
    }
    return list.get(jarg2);
  }
}
