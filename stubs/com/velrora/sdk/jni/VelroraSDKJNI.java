/*
 * Handles count up from 1, so 0 never names a record, and every getter called on 0 gives its
 * fallback. Value members and vector elements are copied into fresh handles when they are set or
 * added. Pointer-like arguments, such as POIs, geometries in a group and callbacks, are stored as
 * given. Deleting a vector of values drops its elements, and deleting a POI manager drops its
 * engine record. All state is static, so records last for the whole process unless they are
 * deleted.
 */
package com.velrora.sdk.jni;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.velrora.sdk.GestureHandlerAndroid;

import java.io.File;
import java.lang.ref.WeakReference;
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
 * (tracking, rendering, picking, the camera stream) does nothing and answers 0, false or null;
 * picking finds only a geometry that a run put at a point, and the renderer is ready once it is
 * sized and rotated. A director (the Java object that native calls reach) is held weakly unless
 * it owns its native part and asks for a strong hold, and a callback's virtual call reaches a
 * subclass's override.
 */
public class VelroraSDKJNI {
  /**
   * Maps each handle to its fields. Single puts and gets need no lock, but iterating or
   * bulk-copying a record must hold that record's monitor, as copy and clearAllFilterParameters
   * do.
   */
  private static final Map<Long, Map<String, Object>> records = new ConcurrentHashMap<Long, Map<String, Object>>();
  /**
   * incrementAndGet makes the first handle 1, which keeps 0 free as the null handle.
   */
  private static final AtomicLong lastHandle = new AtomicLong();
  /** The device camera that the engine opened; one per process, as on a device. */
  private static android.hardware.Camera deviceCamera;

  /** Makes a record from key, value pairs and gives its handle. */
  static long record(Object... fields) {
    Map<String, Object> record = Collections.synchronizedMap(new HashMap<String, Object>());
    // The fields alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on
    // the last key, and a key that is not a String throws ClassCastException.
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
    // The copy is filled under the source's lock, so a concurrent put on the source cannot break
    // putAll's iteration.
    synchronized (record) {
      records.get(copy).putAll(record);
    }
    List<Long> list = get(handle, "list", null);
    // putAll left both records sharing one element list. A fresh list keeps adds to the copy out
    // of the original, though the elements are still the same handles: for [5, 6] the copy gets
    // its own list [5, 6].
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
    // A dropped record or handle 0 is left alone, so setters called after delete do nothing.
    // Storing null makes later gets fall back to their default.
    if (record != null) {
      record.put(key, value);
    }
  }

  /**
   * Keeps the Java object that native callbacks reach: weakly when asked to or when the Java side
   * does not own the native object, else strongly, so that it lives as long as native needs it.
   */
  static void director(long handle, Object obj, boolean mem_own, boolean weak_global) {
    set(handle, "director", weak_global || !mem_own ? new WeakReference<Object>(obj) : obj);
  }

  /** The field's value, or the fallback when the record or the field is missing. */
  @SuppressWarnings("unchecked")
  static <T> T get(long handle, String key, T fallback) {
    Map<String, Object> record = records.get(handle);
    Object value = record == null ? null : record.get(key);
    // The fallback's boxed type is the type a setter must store, for example Long for get(h,
    // "scale", 0L). A mismatch only fails where the caller uses the value.
    return value == null ? fallback : (T) value;
  }

  /** The element handles of a vector record. */
  static List<Long> list(long handle) {
    List<Long> list = get(handle, "list", null);
    // The list is made on first use, so a record without elements reports size 0. For a missing
    // record, set does nothing and the new empty list is simply returned.
    if (list == null) {
      list = Collections.synchronizedList(new ArrayList<Long>());
      set(handle, "list", list);
    }
    return list;
  }

  /** The handle of a record's value member (a vector, a position, ...), made empty on first use. */
  static long member(long handle, String key) {
    long member = get(handle, key, 0L);
    // Handle 0 or a dropped record gives 0 and creates nothing. A live record gets an empty member
    // once, and later calls return that same handle, not a copy.
    if (member == 0 && records.containsKey(handle)) {
      member = record();
      set(handle, key, member);
    }
    return member;
  }

  /** The element handle at index i of a vector record. */
  static long at(long handle, int i) {
    List<Long> list = list(handle);
    if (i < 0 || i >= list.size()) {
      throw new IndexOutOfBoundsException("vector index out of range");
    }
    return list.get(i);
  }

  /** A vector of values copied with its elements. */
  static long copyAll(long handle) {
    long copy = copy(handle);
    // copy gave the new vector the same element handles; this loop replaces each with its own
    // copy. Keyframes set on an animation therefore survive deleting the caller's vector, whose
    // delete drops its own elements.
    List<Long> list = list(copy);
    for (int i = 0; i < list.size(); i++) {
      list.set(i, copy(list.get(i)));
    }
    return copy;
  }

  /** Drops the elements of a vector of values. */
  static void clearAll(long handle) {
    // Used for vectors that own their elements; IARELObjectVector's clear and delete leave its
    // POIs alone.
    List<Long> list = list(handle);
    for (long element : list) {
      drop(element);
    }
    list.clear();
  }

  /** A vector's capacity: what was reserved, at least its size. */
  static long capacity(long handle) { return Math.max(get(handle, "capacity", 0L), list(handle).size()); }

  // IVelroraSDK, IVelroraSDKAndroid

  public static long CreateVelroraSDKAndroid(Activity activity) {
    return record("activity", activity);
  }

  public static void delete_IVelroraSDK(long jarg1) { drop(jarg1); }

  public static void delete_IVelroraSDKAndroid(long jarg1) { drop(jarg1); }

  /**
   * Base and derived wrappers share one handle and one record, so delete through either wrapper
   * drops it.
   */
  public static long IVelroraSDKAndroid_SWIGUpcast(long jarg1) { return jarg1; }

  public static android.hardware.Camera IVelroraSDKAndroid_getCamera(Activity jarg1) {
    synchronized (VelroraSDKJNI.class) {
      // The first call opens Android's default camera, and later calls get that same object
      // whatever activity they pass. If open gives null, as Android does without a back-facing
      // camera, the next call tries again.
      if (deviceCamera == null) {
        deviceCamera = android.hardware.Camera.open();
      }
      return deviceCamera;
    }
  }

  /**
   * The Java object itself is stored, so the engine record holds it strongly whatever its director
   * hold is.
   */
  public static void IVelroraSDK_registerCallback(long jarg1, IVelroraSDK jarg1_, long jarg2, IVelroraSDKCallback jarg2_) {
    set(jarg1, "callback", jarg2_);
  }

  /** A model is loaded from an existing file; anything else gives no geometry. */
  public static long IVelroraSDK_createGeometry(long jarg1, IVelroraSDK jarg1_, String jarg2) {
    // isFile is false for a missing path and for a directory, so both give handle 0, which the
    // wrapper turns into null; a new geometry starts visible.
    return new File(jarg2).isFile() ? record("type", EGEOMETRY_TYPE.EGEOMETRY_TYPE_3D.swigValue(), "file", jarg2, "visible", true) : 0;
  }

  public static long IVelroraSDK_createGeometryFromMovie(long jarg1, IVelroraSDK jarg1_, String jarg2, boolean jarg3) {
    return new File(jarg2).isFile() ? record("type", EGEOMETRY_TYPE.EGEOMETRY_TYPE_MOVIE.swigValue(), "file", jarg2, "visible", true, "transparent", jarg3) : 0;
  }

  public static boolean IVelroraSDK_unloadGeometry(long jarg1, IVelroraSDK jarg1_, long jarg2, IGeometry jarg2_) {
    // Removing the record is the unload. A second unload of the same geometry gives false.
    return records.remove(jarg2) != null;
  }

  /**
   * Any string, empty included, is kept, and nothing parses it.
   */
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
    director(cptr, obj, mem_own, weak_global);
  }

  // IGeometry

  public static void delete_IGeometry(long jarg1) { drop(jarg1); }

  /**
   * The value is copied, so the caller may delete its Vector3d afterwards.
   */
  public static void IGeometry_setScale__SWIG_0(long jarg1, IGeometry jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "scale", copy(jarg2)); }

  /**
   * setScale(2) stores x = y = z = 2.
   */
  public static void IGeometry_setScale__SWIG_1(long jarg1, IGeometry jarg1_, float jarg2) {
    set(jarg1, "scale", record("x", jarg2, "y", jarg2, "z", jarg2));
  }

  /**
   * Each call gives a fresh copy; with no scale set this is copy(0), which is 0.
   */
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

  /**
   * The looping flag is stored for any geometry, but only a geometry from createGeometryFromMovie
   * reports success.
   */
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
    // A fresh record holds ETS_UNKNOWN, so this is false until setState stores one of the three
    // tracked states.
    ETRACKING_STATE state = ETRACKING_STATE.swigToEnum(TrackingValues_state_get(jarg1, jarg1_));
    return state == ETRACKING_STATE.ETS_FOUND || state == ETRACKING_STATE.ETS_TRACKING || state == ETRACKING_STATE.ETS_EXTRAPOLATED;
  }

  public static long new_TrackingValuesVector__SWIG_0() { return record(); }

  public static void delete_TrackingValuesVector(long jarg1) {
    // The elements are the vector's own copies, so they go with it; a wrapper from get then reads
    // only defaults.
    for (long element : list(jarg1)) {
      drop(element);
    }
    drop(jarg1);
  }

  public static long TrackingValuesVector_size(long jarg1, TrackingValuesVector jarg1_) { return list(jarg1).size(); }

  public static boolean TrackingValuesVector_isEmpty(long jarg1, TrackingValuesVector jarg1_) { return list(jarg1).isEmpty(); }

  /**
   * Because add stores a copy, later changes to x do not reach the stored element.
   */
  public static void TrackingValuesVector_add(long jarg1, TrackingValuesVector jarg1_, long jarg2, TrackingValues jarg2_) { list(jarg1).add(copy(jarg2)); }

  /** A view of the element, which the vector keeps. */
  public static long TrackingValuesVector_get(long jarg1, TrackingValuesVector jarg1_, int jarg2) {
    List<Long> list = list(jarg1);
    if (jarg2 < 0 || jarg2 >= list.size()) {
      throw new IndexOutOfBoundsException("vector index out of range");
    }
    // This is the element's own handle, so setState through the wrapper changes the vector's
    // element.
    return list.get(jarg2);
  }
  // IVelroraSDK: the cameras are the device's, as Android lists them; the engine's drawing does nothing

  public static long IVelroraSDK_getCameraList(long jarg1, IVelroraSDK jarg1_) {
    long cameras = record();
    // One CameraInfo is reused, since getCameraInfo overwrites it. A device with a back and a
    // front camera gives two elements, indices 0 and 1, each with the facing that Android reports.
    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
    for (int i = 0; i < android.hardware.Camera.getNumberOfCameras(); i++) {
      android.hardware.Camera.getCameraInfo(i, info);
      list(cameras).add(record("index", i, "facing", info.facing, "friendlyName", "Camera " + i));
    }
    return cameras;
  }

  public static void IVelroraSDK_startCamera(long jarg1, IVelroraSDK jarg1_, long jarg2, Camera jarg2_) { set(jarg1, "camera", copy(jarg2)); }

  /**
   * Stored null makes getCamera fall back to a default camera.
   */
  public static void IVelroraSDK_stopCamera(long jarg1, IVelroraSDK jarg1_) { set(jarg1, "camera", null); }

  /** The camera last started, or a default one. */
  public static long IVelroraSDK_getCamera(long jarg1, IVelroraSDK jarg1_) {
    long camera = get(jarg1, "camera", 0L);
    // Either branch gives a new record that the owning Camera wrapper may delete. The default
    // record reads as FACE_BACK through Camera_facing_get's fallback.
    return camera == 0 ? record() : copy(camera);
  }

  public static int IVelroraSDK_getScreenRotation(long jarg1, IVelroraSDK jarg1_) { return get(jarg1, "screenRotation", 0); }

  /** Picking is engine work: the geometry that a run put at that point ("geometryAt:x,y"), else none. */
  public static long IVelroraSDK_getGeometryFromViewportCoordinates(long jarg1, IVelroraSDK jarg1_, int jarg2, int jarg3) {
    // A run sets key "geometryAt:10,20" to a geometry's handle; any other point gives 0, which the
    // wrapper turns into null.
    return get(jarg1, "geometryAt:" + jarg2 + "," + jarg3, 0L);
  }

  public static boolean IVelroraSDK_loadEnvironmentMap(long jarg1, IVelroraSDK jarg1_, File jarg2, int jarg3) { return false; }

  /** No GL resources are here: the engine counts the reloads. */
  public static void IVelroraSDK_reloadOpenGLResources(long jarg1, IVelroraSDK jarg1_) { set(jarg1, "glReloads", get(jarg1, "glReloads", 0) + 1); }

  public static void IVelroraSDK_setSeeThrough(long jarg1, IVelroraSDK jarg1_, boolean jarg2) { set(jarg1, "seeThrough", jarg2); }

  public static void IVelroraSDK_setSeeThroughColor(long jarg1, IVelroraSDK jarg1_, int jarg2, int jarg3, int jarg4, int jarg5) {
    set(jarg1, "seeThroughColor", new int[] { jarg2, jarg3, jarg4, jarg5 });
  }

  public static void IVelroraSDK_setStereoRendering(long jarg1, IVelroraSDK jarg1_, boolean jarg2) { set(jarg1, "stereoRendering", jarg2); }

  /** The flash light of the device camera that the engine drives, in torch mode or off. */
  public static void IVelroraSDKAndroid_startTorch(Activity jarg1) { torch(jarg1, android.hardware.Camera.Parameters.FLASH_MODE_TORCH); }

  public static void IVelroraSDKAndroid_stopTorch(Activity jarg1) { torch(jarg1, android.hardware.Camera.Parameters.FLASH_MODE_OFF); }

  private static void torch(Activity activity, String mode) {
    android.hardware.Camera camera = IVelroraSDKAndroid_getCamera(activity);
    // Android applies a flash mode only when the changed Parameters are written back with
    // setParameters.
    android.hardware.Camera.Parameters parameters = camera.getParameters();
    parameters.setFlashMode(mode);
    camera.setParameters(parameters);
  }

  // Camera, CameraVector

  public static void delete_Camera(long jarg1) { drop(jarg1); }

  public static int Camera_facing_get(long jarg1, Camera jarg1_) { return get(jarg1, "facing", Camera.FACE_BACK); }

  public static String Camera_friendlyName_get(long jarg1, Camera jarg1_) { return get(jarg1, "friendlyName", ""); }

  public static void Camera_resolution_set(long jarg1, Camera jarg1_, long jarg2, Vector2di jarg2_) { set(jarg1, "resolution", copy(jarg2)); }

  public static void delete_CameraVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static long CameraVector_size(long jarg1, CameraVector jarg1_) { return list(jarg1).size(); }

  public static long CameraVector_get(long jarg1, CameraVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  // IVelroraWorldPOIManager: keeps what is set on it and its own IVelroraSDKAndroid

  public static long CreateVelroraWorldPOIManager(long jarg1, IVelroraWorldPOIManagerDelegate jarg1_, long jarg2, IARELDatasourceDelegate jarg2_,
      long jarg3, IARELDatasource jarg3_, long jarg4, ISensorsComponent jarg4_, long jarg5, Vector2d jarg5_, int jarg6, Activity jarg7) {
    // The delegate and the starting rotation go onto the new engine record too, so
    // getScreenRotation through getVelroraSDKAndroidInstance agrees with the manager from the
    // start.
    long sdk = CreateVelroraSDKAndroid(jarg7);
    set(sdk, "callback", jarg1_);
    set(sdk, "screenRotation", jarg6);
    return record("sdk", sdk, "delegate", jarg1_, "datasourceDelegate", jarg2_, "datasource", jarg3, "sensors", jarg4,
        "radarOffset", copy(jarg5), "screenRotation", jarg6, "activity", jarg7);
  }

  public static void delete_IVelroraWorldPOIManager(long jarg1) {
    // The engine record belongs to the manager and goes with it; a wrapper from
    // getVelroraSDKAndroidInstance then reads only defaults.
    drop(get(jarg1, "sdk", 0L));
    drop(jarg1);
  }

  public static long IVelroraWorldPOIManager_getVelroraSDKAndroidInstance(long jarg1, IVelroraWorldPOIManager jarg1_) { return get(jarg1, "sdk", 0L); }

  /** The stand-in renderer has nothing to set up beyond its size and rotation, so it is ready then. */
  public static boolean IVelroraWorldPOIManager_initializeRenderer(long jarg1, IVelroraWorldPOIManager jarg1_, int jarg2, int jarg3, int jarg4, int jarg5) {
    // The null wrapper argument is ignored here. For 1280 by 720 this stores rendererWidth 1280
    // and rendererHeight 720, and then the rotation goes on both records.
    IVelroraSDK_resizeRenderer(get(jarg1, "sdk", 0L), null, jarg2, jarg3);
    IVelroraWorldPOIManager_setScreenRotation(jarg1, jarg1_, jarg4);
    return true;
  }

  public static void IVelroraWorldPOIManager_onDrawFrame(long jarg1, IVelroraWorldPOIManager jarg1_) { }

  /** The manager hands the rotation on to its engine. */
  public static void IVelroraWorldPOIManager_setScreenRotation(long jarg1, IVelroraWorldPOIManager jarg1_, int jarg2) {
    set(jarg1, "screenRotation", jarg2);
    set(get(jarg1, "sdk", 0L), "screenRotation", jarg2);
  }

  public static void IVelroraWorldPOIManager_setGestureHandler(long jarg1, IVelroraWorldPOIManager jarg1_, long jarg2, GestureHandlerAndroid jarg2_) { set(jarg1, "gestureHandler", jarg2); }

  /** The AREL interpreter is not here: the URL is kept as the last one processed. */
  public static void IVelroraWorldPOIManager_processURL(long jarg1, IVelroraWorldPOIManager jarg1_, String jarg2) { set(jarg1, "processedURL", jarg2); }

  /** The AREL scene is not here: the event is kept as the media's last one. */
  public static void IVelroraWorldPOIManager_callMediaEvent(long jarg1, IVelroraWorldPOIManager jarg1_, String jarg2, int jarg3) { set(jarg1, "mediaEvent:" + jarg2, jarg3); }

  public static void IVelroraWorldPOIManager_onDetailViewClosed(long jarg1, IVelroraWorldPOIManager jarg1_) { }

  public static void IVelroraWorldPOIManager_onObjectPicked(long jarg1, IVelroraWorldPOIManager jarg1_, long jarg2, IARELObject jarg2_, boolean jarg3) { }

  public static void IVelroraWorldPOIManager_stopAllMovieTextures(long jarg1, IVelroraWorldPOIManager jarg1_) { }

  public static long IVelroraWorldPOIManager_getRadarBoundingBox(long jarg1, IVelroraWorldPOIManager jarg1_) { return record(); }

  public static void IVelroraWorldPOIManager_setRadarProperties(long jarg1, IVelroraWorldPOIManager jarg1_, int jarg2, long jarg3, Vector3d jarg3_, long jarg4, Vector3d jarg4_) {
    set(jarg1, "radarAnchor", jarg2);
    set(jarg1, "radarRotation", copy(jarg3));
    set(jarg1, "radarScale", copy(jarg4));
  }

  public static void IVelroraWorldPOIManager_setDistanceLimit(long jarg1, IVelroraWorldPOIManager jarg1_, float jarg2) { set(jarg1, "distanceLimit", jarg2); }

  public static void IVelroraWorldPOIManager_setContinuousVisualSearchEnabled(long jarg1, IVelroraWorldPOIManager jarg1_, boolean jarg2) { set(jarg1, "continuousVisualSearch", jarg2); }

  // IARELDatasource: keeps its channel, filters and POIs ("list"); no cloud server to load from

  public static long new_IARELDatasource() { return record(); }

  public static void delete_IARELDatasource(long jarg1) { drop(jarg1); }

  public static void IARELDatasource_setChannel(long jarg1, IARELDatasource jarg1_, long jarg2, VelroraWorldChannel jarg2_) { set(jarg1, "channel", copy(jarg2)); }

  /**
   * With no channel set, the inner get gives 0, and the outer lookup on handle 0 then gives 0.
   */
  public static long IARELDatasource_getCurrentChannelID(long jarg1, IARELDatasource jarg1_) { return get(get(jarg1, "channel", 0L), "channelID", 0L); }

  public static void IARELDatasource_loadPOIsAndChannelInformationForID(long jarg1, IARELDatasource jarg1_, int jarg2) { set(jarg1, "loadingChannelID", jarg2); }

  /**
   * Both loaders store the same key, so the later call wins.
   */
  public static void IARELDatasource_loadPOIsFromChannelID(long jarg1, IARELDatasource jarg1_, int jarg2) { set(jarg1, "loadingChannelID", jarg2); }

  /**
   * The "filter:" prefix lets clearAllFilterParameters remove the filters and nothing else;
   * setting a name twice keeps the last value.
   */
  public static void IARELDatasource_setFilterValue(long jarg1, IARELDatasource jarg1_, String jarg2, String jarg3) { set(jarg1, "filter:" + jarg2, jarg3); }

  public static void IARELDatasource_clearAllFilterParameters(long jarg1, IARELDatasource jarg1_) {
    Map<String, Object> record = records.get(jarg1);
    if (record != null) {
      synchronized (record) {
        record.keySet().removeIf(key -> key.startsWith("filter:"));
      }
    }
  }

  /** A vector of the POIs (pointers, which the data source keeps). */
  public static long IARELDatasource_getAllPOIsForMapAndList(long jarg1, IARELDatasource jarg1_) { return record("list", new ArrayList<Long>(list(jarg1))); }

  /**
   * Only the list is emptied; the POI records themselves stay.
   */
  public static void IARELDatasource_removeContent(long jarg1, IARELDatasource jarg1_) { list(jarg1).clear(); }

  /** No request is pending here; the calls are counted ("cancellations"). */
  public static void IARELDatasource_cancelAllRequests(long jarg1, IARELDatasource jarg1_) { set(jarg1, "cancellations", get(jarg1, "cancellations", 0) + 1); }

  /** The request's answer is not loaded here: the request and its code are kept as the last finished. */
  public static void IARELDatasource_onVelroraWorldRequestFinished(long jarg1, IARELDatasource jarg1_, int jarg2, long jarg3, VelroraWorldRequest jarg3_) {
    set(jarg1, "finishedRequest", jarg3);
    set(jarg1, "finishedCode", jarg2);
  }

  public static void IARELDatasource_onLoadingARELComplete(long jarg1, IARELDatasource jarg1_, boolean jarg2) { set(jarg1, "arelComplete", jarg2); }

  public static void IARELDatasource_setScanModeEnabled(long jarg1, IARELDatasource jarg1_, boolean jarg2) { set(jarg1, "scanMode", jarg2); }

  // Director base classes: the engine calls the Java object that director_connect hands it

  public static long new_IARELDatasourceDelegate() { return record(); }

  public static void delete_IARELDatasourceDelegate(long jarg1) { drop(jarg1); }

  public static void IARELDatasourceDelegate_director_connect(IARELDatasourceDelegate obj, long cptr, boolean mem_own, boolean weak_global) { director(cptr, obj, mem_own, weak_global); }

  public static long new_IVelroraWorldPOIManagerDelegate() { return record(); }

  public static long IVelroraWorldPOIManagerDelegate_SWIGUpcast(long jarg1) { return jarg1; }

  public static void IVelroraWorldPOIManagerDelegate_director_connect(IVelroraWorldPOIManagerDelegate obj, long cptr, boolean mem_own, boolean weak_global) { director(cptr, obj, mem_own, weak_global); }

  public static long new_AnnotatedGeometriesGroupCallback() { return record(); }

  public static void delete_AnnotatedGeometriesGroupCallback(long jarg1) { drop(jarg1); }

  public static void AnnotatedGeometriesGroupCallback_director_connect(AnnotatedGeometriesGroupCallback obj, long cptr, boolean mem_own, boolean weak_global) { director(cptr, obj, mem_own, weak_global); }

  public static void AnnotatedGeometriesGroupCallback_change_ownership(AnnotatedGeometriesGroupCallback obj, long cptr, boolean take_or_release) { set(cptr, "javaOwned", take_or_release); }

  /** The virtual call reaches a subclass's override, as the engine's director does; the base loads nothing. */
  public static long AnnotatedGeometriesGroupCallback_loadUpdatedAnnotation__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, long jarg4, IGeometry jarg4_) {
    // A base-class receiver has no override to call, so the result is 0. For a subclass, getCPtr
    // turns the override's geometry into its handle.
    return jarg1_.getClass() == AnnotatedGeometriesGroupCallback.class ? 0 : IGeometry.getCPtr(jarg1_.loadUpdatedAnnotation(jarg2_, jarg3, jarg4_));
  }

  public static long AnnotatedGeometriesGroupCallback_loadUpdatedAnnotationSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, long jarg4, IGeometry jarg4_) { return 0; }

  public static long AnnotatedGeometriesGroupCallback_loadUpdatedAnnotation__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, long jarg4, IGeometry jarg4_) { return 0; }

  public static long AnnotatedGeometriesGroupCallback_loadUpdatedAnnotationSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, long jarg4, IGeometry jarg4_) { return 0; }

  public static void AnnotatedGeometriesGroupCallback_onFocusStateChanged__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, int jarg4, int jarg5) { }

  public static void AnnotatedGeometriesGroupCallback_onFocusStateChangedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, int jarg4, int jarg5) { }

  public static void AnnotatedGeometriesGroupCallback_onFocusStateChanged__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, int jarg4, int jarg5) { }

  public static void AnnotatedGeometriesGroupCallback_onFocusStateChangedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, int jarg4, int jarg5) { }

  public static void AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdated__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, float jarg4, long jarg5, SensorValues jarg5_, long jarg6, Vector2d jarg6_) { }

  public static void AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdatedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_0(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, Object jarg3, float jarg4, long jarg5, SensorValues jarg5_, long jarg6, Vector2d jarg6_) { }

  public static void AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdated__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, float jarg4, long jarg5, SensorValues jarg5_, long jarg6, Vector2d jarg6_) { }

  public static void AnnotatedGeometriesGroupCallback_onGeometryDistanceUpdatedSwigExplicitAnnotatedGeometriesGroupCallback__SWIG_1(long jarg1, AnnotatedGeometriesGroupCallback jarg1_, long jarg2, IGeometry jarg2_, long jarg3, float jarg4, long jarg5, SensorValues jarg5_, long jarg6, Vector2d jarg6_) { }

  public static long new_IToolboxCallback() { return record(); }

  public static void delete_IToolboxCallback(long jarg1) { drop(jarg1); }

  public static void IToolboxCallback_director_connect(IToolboxCallback obj, long cptr, boolean mem_own, boolean weak_global) { director(cptr, obj, mem_own, weak_global); }

  public static void IToolboxCallback_change_ownership(IToolboxCallback obj, long cptr, boolean take_or_release) { set(cptr, "javaOwned", take_or_release); }

  public static void IToolboxCallback_onCameraCalibrationProgress(long jarg1, IToolboxCallback jarg1_, long jarg2, float jarg3) { }

  public static void IToolboxCallback_onCameraCalibrationProgressSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_, long jarg2, float jarg3) { }

  public static void IToolboxCallback_onMapExtended(long jarg1, IToolboxCallback jarg1_, long jarg2) { }

  public static void IToolboxCallback_onMapExtendedSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_, long jarg2) { }

  public static void IToolboxCallback_onScaleOffsetCalibrated(long jarg1, IToolboxCallback jarg1_) { }

  public static void IToolboxCallback_onScaleOffsetCalibratedSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_) { }

  public static void IToolboxCallback_onError(long jarg1, IToolboxCallback jarg1_, int jarg2) { }

  public static void IToolboxCallback_onErrorSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_, int jarg2) { }

  public static void IToolboxCallback_onStateChanged(long jarg1, IToolboxCallback jarg1_, int jarg2) { }

  public static void IToolboxCallback_onStateChangedSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_, int jarg2) { }

  public static long IToolboxCallback_onNewMapFeature(long jarg1, IToolboxCallback jarg1_) { return 0; }

  public static long IToolboxCallback_onNewMapFeatureSwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_) { return 0; }

  public static long IToolboxCallback_add3DMapTrackingGeometry(long jarg1, IToolboxCallback jarg1_) { return 0; }

  public static long IToolboxCallback_add3DMapTrackingGeometrySwigExplicitIToolboxCallback(long jarg1, IToolboxCallback jarg1_) { return 0; }

  public static long new_IFaceDetector() { return record(); }

  public static void delete_IFaceDetector(long jarg1) { drop(jarg1); }

  public static void IFaceDetector_director_connect(IFaceDetector obj, long cptr, boolean mem_own, boolean weak_global) { director(cptr, obj, mem_own, weak_global); }

  public static void IFaceDetector_change_ownership(IFaceDetector obj, long cptr, boolean take_or_release) { set(cptr, "javaOwned", take_or_release); }

  /** Face detection is engine work: no face is found. */
  public static void IFaceDetector_detect(long jarg1, IFaceDetector jarg1_, long jarg2, Frame jarg2_, long jarg3, FaceVector jarg3_) { }

  // Sensors, gestures

  public static long new_SensorsComponentAndroid(Context context) { return record("context", context, "sensors", 0); }

  public static long SensorsComponentAndroid_SWIGUpcast(long jarg1) { return jarg1; }

  public static void delete_ISensorsComponent(long jarg1) { drop(jarg1); }

  /** The sensors that are on, as a bitmask; no sensor is read here. */
  public static void ISensorsComponent_start(long jarg1, ISensorsComponent jarg1_, int jarg2) { set(jarg1, "sensors", get(jarg1, "sensors", 0) | jarg2); }

  /**
   * Clears only the given bits: with 3 on (SENSOR_DEVICE_MOVEMENT | SENSOR_GRAVITY), stopping
   * SENSOR_GRAVITY leaves 3 & ~2 = 1.
   */
  public static void ISensorsComponent_stop(long jarg1, ISensorsComponent jarg1_, int jarg2) { set(jarg1, "sensors", get(jarg1, "sensors", 0) & ~jarg2); }

  public static long new_GestureHandlerAndroid(long jarg1, IVelroraSDKAndroid jarg1_, int jarg2) { return record("sdk", jarg1, "gestures", jarg2); }

  public static void delete_GestureHandlerAndroid(long jarg1) { drop(jarg1); }

  // Plain values

  public static long new_ByteBuffer(byte[] jarg1) { return record("buffer", jarg1.clone()); }

  public static void delete_ByteBuffer(long jarg1) { drop(jarg1); }

  /**
   * This is the record's own array, cloned from the caller's at creation, so writes into the
   * result change the stored bytes.
   */
  public static byte[] ByteBuffer_getBuffer(long jarg1, ByteBuffer jarg1_) { return get(jarg1, "buffer", new byte[0]); }

  public static void delete_ARELSceneOptionVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static void delete_BoundingBox(long jarg1) { drop(jarg1); }

  public static void delete_CreateMapConfiguration(long jarg1) { drop(jarg1); }

  public static void delete_DataSourceEvent(long jarg1) { drop(jarg1); }

  public static void delete_Frame(long jarg1) { drop(jarg1); }

  public static void delete_ObjectPopup(long jarg1) { drop(jarg1); }

  public static void delete_SensorValues(long jarg1) { drop(jarg1); }

  public static void delete_ImageStruct(long jarg1) { drop(jarg1); }

  public static int ImageStruct_width_get(long jarg1, ImageStruct jarg1_) { return get(jarg1, "width", 0); }

  public static long new_Vector2d__SWIG_0() { return record("x", 0f, "y", 0f); }

  public static void delete_Vector2d(long jarg1) { drop(jarg1); }

  public static long new_Vector2di__SWIG_1(int jarg1, int jarg2) { return record("x", jarg1, "y", jarg2); }

  public static void delete_Vector2di(long jarg1) { drop(jarg1); }

  public static long new_LLACoordinate__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4) {
    return record("latitude", jarg1, "longitude", jarg2, "altitude", jarg3, "accuracy", jarg4);
  }

  public static void delete_LLACoordinate(long jarg1) { drop(jarg1); }

  public static double LLACoordinate_latitude_get(long jarg1, LLACoordinate jarg1_) { return get(jarg1, "latitude", 0d); }

  public static double LLACoordinate_longitude_get(long jarg1, LLACoordinate jarg1_) { return get(jarg1, "longitude", 0d); }

  // VelroraWorldChannel, VelroraWorldChannelVector, VelroraWorldRequest

  public static long new_VelroraWorldChannel__SWIG_0() { return record(); }

  public static long new_VelroraWorldChannel__SWIG_1(long jarg1, VelroraWorldChannel jarg1_) { return copy(jarg1); }

  public static void delete_VelroraWorldChannel(long jarg1) { drop(jarg1); }

  public static void VelroraWorldChannel_channelID_set(long jarg1, VelroraWorldChannel jarg1_, long jarg2) { set(jarg1, "channelID", jarg2); }

  public static long VelroraWorldChannel_channelID_get(long jarg1, VelroraWorldChannel jarg1_) { return get(jarg1, "channelID", 0L); }

  public static void VelroraWorldChannel_name_set(long jarg1, VelroraWorldChannel jarg1_, String jarg2) { set(jarg1, "name", jarg2); }

  public static String VelroraWorldChannel_name_get(long jarg1, VelroraWorldChannel jarg1_) { return get(jarg1, "name", ""); }

  public static void VelroraWorldChannel_lla_set(long jarg1, VelroraWorldChannel jarg1_, boolean jarg2) { set(jarg1, "lla", jarg2); }

  public static boolean VelroraWorldChannel_lla_get(long jarg1, VelroraWorldChannel jarg1_) { return get(jarg1, "lla", false); }

  public static void VelroraWorldChannel_glue_set(long jarg1, VelroraWorldChannel jarg1_, boolean jarg2) { set(jarg1, "glue", jarg2); }

  public static boolean VelroraWorldChannel_glue_get(long jarg1, VelroraWorldChannel jarg1_) { return get(jarg1, "glue", false); }

  public static void VelroraWorldChannel_visualSearch_set(long jarg1, VelroraWorldChannel jarg1_, boolean jarg2) { set(jarg1, "visualSearch", jarg2); }

  public static boolean VelroraWorldChannel_visualSearch_get(long jarg1, VelroraWorldChannel jarg1_) { return get(jarg1, "visualSearch", false); }

  public static long new_VelroraWorldChannelVector() { return record(); }

  public static void delete_VelroraWorldChannelVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static long VelroraWorldChannelVector_size(long jarg1, VelroraWorldChannelVector jarg1_) { return list(jarg1).size(); }

  public static void VelroraWorldChannelVector_add(long jarg1, VelroraWorldChannelVector jarg1_, long jarg2, VelroraWorldChannel jarg2_) { list(jarg1).add(copy(jarg2)); }

  public static long VelroraWorldChannelVector_get(long jarg1, VelroraWorldChannelVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  public static long new_VelroraWorldRequest() { return record(); }

  public static void delete_VelroraWorldRequest(long jarg1) { drop(jarg1); }

  public static void VelroraWorldRequest_command_set(long jarg1, VelroraWorldRequest jarg1_, int jarg2) { set(jarg1, "command", jarg2); }

  public static int VelroraWorldRequest_command_get(long jarg1, VelroraWorldRequest jarg1_) { return get(jarg1, "command", 0); }

  public static void VelroraWorldRequest_tag_set(long jarg1, VelroraWorldRequest jarg1_, int jarg2) { set(jarg1, "tag", jarg2); }

  public static int VelroraWorldRequest_tag_get(long jarg1, VelroraWorldRequest jarg1_) { return get(jarg1, "tag", 0); }

  // PathOrURL, PathOrString: a path (a File) or a URL or string

  public static long new_PathOrURL__SWIG_0() { return record(); }

  public static long new_PathOrURL__SWIG_1(File jarg1) { return record("path", jarg1); }

  public static long new_PathOrURL__SWIG_2(String jarg1) { return record("url", jarg1); }

  public static long new_PathOrURL__SWIG_4(long jarg1, PathOrURL jarg1_) { return copy(jarg1); }

  public static void delete_PathOrURL(long jarg1) { drop(jarg1); }

  public static File PathOrURL_asPath(long jarg1, PathOrURL jarg1_) { return get(jarg1, "path", null); }

  public static String PathOrURL_asURL(long jarg1, PathOrURL jarg1_) { return get(jarg1, "url", ""); }

  public static String PathOrURL_asStringForLogging(long jarg1, PathOrURL jarg1_) {
    File path = PathOrURL_asPath(jarg1, jarg1_);
    // Each constructor sets either path or url, never both. new PathOrURL(new File("a/b")) logs
    // "a/b".
    return path != null ? path.getPath() : PathOrURL_asURL(jarg1, jarg1_);
  }

  public static boolean PathOrURL_isPath(long jarg1, PathOrURL jarg1_) { return PathOrURL_asPath(jarg1, jarg1_) != null; }

  public static boolean PathOrURL_isURL(long jarg1, PathOrURL jarg1_) { return !PathOrURL_asURL(jarg1, jarg1_).isEmpty(); }

  /**
   * An empty URL counts as none, so new PathOrURL("") is empty.
   */
  public static boolean PathOrURL_empty(long jarg1, PathOrURL jarg1_) { return !PathOrURL_isPath(jarg1, jarg1_) && !PathOrURL_isURL(jarg1, jarg1_); }

  public static long new_PathOrString__SWIG_0() { return record(); }

  public static long new_PathOrString__SWIG_1(File jarg1) { return record("path", jarg1); }

  public static long new_PathOrString__SWIG_2(String jarg1) { return record("string", jarg1); }

  public static long new_PathOrString__SWIG_4(long jarg1, PathOrString jarg1_) { return copy(jarg1); }

  public static void delete_PathOrString(long jarg1) { drop(jarg1); }

  public static File PathOrString_asPath(long jarg1, PathOrString jarg1_) { return get(jarg1, "path", null); }

  public static String PathOrString_asString(long jarg1, PathOrString jarg1_) { return get(jarg1, "string", ""); }

  public static String PathOrString_asStringForLogging(long jarg1, PathOrString jarg1_) {
    File path = PathOrString_asPath(jarg1, jarg1_);
    return path != null ? path.getPath() : PathOrString_asString(jarg1, jarg1_);
  }

  public static boolean PathOrString_isPath(long jarg1, PathOrString jarg1_) { return PathOrString_asPath(jarg1, jarg1_) != null; }

  /**
   * This is true for any string given, even "", so new PathOrString("") is both isString and
   * empty.
   */
  public static boolean PathOrString_isString(long jarg1, PathOrString jarg1_) { return !PathOrString_isPath(jarg1, jarg1_) && get(jarg1, "string", null) != null; }

  public static boolean PathOrString_empty(long jarg1, PathOrString jarg1_) { return !PathOrString_isPath(jarg1, jarg1_) && PathOrString_asString(jarg1, jarg1_).isEmpty(); }

  // SystemInfo: what Java and Android answer; the rest is the engine's (unknown, false)

  public static long new_SystemInfo() { return record(); }

  public static void delete_SystemInfo(long jarg1) { drop(jarg1); }

  public static int SystemInfo_getAPILevel() { return Build.VERSION.SDK_INT; }

  public static int SystemInfo_getAvailableCPUCores() { return Runtime.getRuntime().availableProcessors(); }

  public static int SystemInfo_getCPUFamily() { return E_CPU_FAMILY.ECF_UNKNOWN.swigValue(); }

  public static String SystemInfo_getDeviceModel() { return Build.MODEL; }

  public static int SystemInfo_getDeviceType() { return E_DEVICE_TYPE.EDT_UNKNOWN.swigValue(); }

  public static float SystemInfo_getDisplayDensity() { return Resources.getSystem().getDisplayMetrics().density; }

  /** host:port of the system's HTTP proxy, empty without one. */
  public static String SystemInfo_getProxySettingsHTTP() {
    String host = System.getProperty("http.proxyHost");
    // A host "proxy" without http.proxyPort gives "proxy:80".
    return host == null ? "" : host + ":" + System.getProperty("http.proxyPort", "80");
  }

  public static boolean SystemInfo_isNEONSupported() { return false; }

  public static boolean SystemInfo_isWearableDevice() { return false; }

  // IARELObject, IARELObjectVector (a vector of pointers: its elements are not its own)

  public static void delete_IARELObject(long jarg1) { drop(jarg1); }

  public static String IARELObject_getID(long jarg1, IARELObject jarg1_) { return get(jarg1, "id", ""); }

  public static String IARELObject_getName(long jarg1, IARELObject jarg1_) { return get(jarg1, "name", ""); }

  public static String IARELObject_getTitle(long jarg1, IARELObject jarg1_) { return get(jarg1, "title", ""); }

  public static String IARELObject_getDescription(long jarg1, IARELObject jarg1_) { return get(jarg1, "description", ""); }

  public static long IARELObject_getObjectPopup(long jarg1, IARELObject jarg1_) { return member(jarg1, "popup"); }

  /** A copy of the location; 0, 0 for an object without one. */
  public static long IARELObject_getLocation(long jarg1, IARELObject jarg1_) {
    long location = get(jarg1, "location", 0L);
    // Both branches give a new record for the caller; hasLLA tells a real location from the 0, 0
    // default.
    return location == 0 ? new_LLACoordinate__SWIG_1(0, 0, 0, 0) : copy(location);
  }

  public static boolean IARELObject_hasLLA(long jarg1, IARELObject jarg1_) { return get(jarg1, "location", 0L) != 0; }

  public static String IARELObject_getThumbnailURL(long jarg1, IARELObject jarg1_) { return get(jarg1, "thumbnailURL", ""); }

  public static boolean IARELObject_isVisibleOnMapList(long jarg1, IARELObject jarg1_) { return get(jarg1, "visibleOnMapList", false); }

  public static boolean IARELObject_isVisibleOnRadar(long jarg1, IARELObject jarg1_) { return get(jarg1, "visibleOnRadar", false); }

  public static boolean IARELObject_isVisible(long jarg1, IARELObject jarg1_) { return get(jarg1, "visible", false); }

  public static boolean IARELObject_isRoutingEnabled(long jarg1, IARELObject jarg1_) { return get(jarg1, "routingEnabled", false); }

  public static long IARELObject_clone(long jarg1, IARELObject jarg1_) { return copy(jarg1); }

  /** The engine's download cache is not here: no URL has a local file. */
  public static File IARELObject_getLocalFileForURL(long jarg1, IARELObject jarg1_, String jarg2) { return null; }

  public static String IARELObject_getParameter(long jarg1, IARELObject jarg1_, int jarg2) { return get(jarg1, "parameter:" + jarg2, ""); }

  public static String IARELObject_getARELParameter(long jarg1, IARELObject jarg1_, String jarg2) { return get(jarg1, "arelParameter:" + jarg2, ""); }

  public static float IARELObject_getCurrentDistance(long jarg1, IARELObject jarg1_) { return get(jarg1, "currentDistance", 0f); }

  public static long new_IARELObjectVector__SWIG_0() { return record(); }

  /**
   * Each element is the null handle 0; for example, size 3 gives [0, 0, 0].
   */
  public static long new_IARELObjectVector__SWIG_1(long jarg1) { return record("list", new ArrayList<Long>(Collections.nCopies((int) jarg1, 0L))); }

  public static void delete_IARELObjectVector(long jarg1) { drop(jarg1); }

  public static long IARELObjectVector_size(long jarg1, IARELObjectVector jarg1_) { return list(jarg1).size(); }

  public static long IARELObjectVector_capacity(long jarg1, IARELObjectVector jarg1_) { return capacity(jarg1); }

  /**
   * On a 3-element vector, reserve(10) stores 10. A later reserve(2) keeps max(10, 2) = 10, and
   * capacity reports max(10, 3) = 10.
   */
  public static void IARELObjectVector_reserve(long jarg1, IARELObjectVector jarg1_, long jarg2) { set(jarg1, "capacity", Math.max(capacity(jarg1), jarg2)); }

  public static boolean IARELObjectVector_isEmpty(long jarg1, IARELObjectVector jarg1_) { return list(jarg1).isEmpty(); }

  public static void IARELObjectVector_clear(long jarg1, IARELObjectVector jarg1_) { list(jarg1).clear(); }

  /**
   * The POI handle itself is stored, not a copy, since this vector does not own its elements.
   */
  public static void IARELObjectVector_add(long jarg1, IARELObjectVector jarg1_, long jarg2, IARELObject jarg2_) { list(jarg1).add(jarg2); }

  public static long IARELObjectVector_get(long jarg1, IARELObjectVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  public static void IARELObjectVector_set(long jarg1, IARELObjectVector jarg1_, int jarg2, long jarg3, IARELObject jarg3_) { list(jarg1).set(jarg2, jarg3); }

  // IAnnotatedGeometriesGroup: keeps its geometries ("list") and settings; the annotations are drawn by the engine

  public static void delete_IAnnotatedGeometriesGroup(long jarg1) { drop(jarg1); }

  public static boolean IAnnotatedGeometriesGroup_addGeometry(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_, Object jarg3) {
    set(jarg1, "userData:" + jarg2, jarg3);
    // The user data is stored even when the geometry is already in the group. Adding g twice gives
    // true and then false, with the second user data kept.
    return !list(jarg1).contains(jarg2) && list(jarg1).add(jarg2);
  }

  /**
   * The long cannot narrow to remove's int index, so it is boxed and removed by value. A geometry
   * that is not in the group is ignored.
   */
  public static void IAnnotatedGeometriesGroup_removeGeometry(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_) { list(jarg1).remove(jarg2); }

  public static void IAnnotatedGeometriesGroup_setBottomPadding(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2) { set(jarg1, "bottomPadding", jarg2); }

  public static void IAnnotatedGeometriesGroup_setConnectingLineColorForGeometry(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_, int jarg3, int jarg4, int jarg5, int jarg6) {
    set(jarg1, "lineColor:" + jarg2, new int[] { jarg3, jarg4, jarg5, jarg6 });
  }

  public static void IAnnotatedGeometriesGroup_setDefaultConnectingLineColor(long jarg1, IAnnotatedGeometriesGroup jarg1_, int jarg2, int jarg3, int jarg4, int jarg5) {
    set(jarg1, "lineColor", new int[] { jarg2, jarg3, jarg4, jarg5 });
  }

  public static void IAnnotatedGeometriesGroup_setMaximumNumberOfAnnotatedGeometries(long jarg1, IAnnotatedGeometriesGroup jarg1_, int jarg2) { set(jarg1, "maxGeometries", jarg2); }

  public static void IAnnotatedGeometriesGroup_setMaximumNumberOfAnnotationRows(long jarg1, IAnnotatedGeometriesGroup jarg1_, int jarg2) { set(jarg1, "maxRows", jarg2); }

  public static long IAnnotatedGeometriesGroup_getAnnotationForGeometry(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_) { return 0; }

  public static void IAnnotatedGeometriesGroup_triggerAnnotationUpdate(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_) { }

  public static void IAnnotatedGeometriesGroup_setSelectedGeometry(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, IGeometry jarg2_) { set(jarg1, "selectedGeometry", jarg2); }

  public static void IAnnotatedGeometriesGroup_registerCallback(long jarg1, IAnnotatedGeometriesGroup jarg1_, long jarg2, AnnotatedGeometriesGroupCallback jarg2_) { set(jarg1, "callback", jarg2_); }

  // IToolbox, HandEyeCalibrationToolbox, GestureVisual: 3D maps, calibration and gestures are engine work

  public static void delete_IToolbox(long jarg1) { drop(jarg1); }

  public static boolean IToolbox_save3DMap__SWIG_0(long jarg1, IToolbox jarg1_, File jarg2, File jarg3, boolean jarg4) { return false; }

  public static boolean IToolbox_save3DMap__SWIG_1(long jarg1, IToolbox jarg1_, File jarg2, File jarg3) { return false; }

  public static boolean IToolbox_load3DMap(long jarg1, IToolbox jarg1_, File jarg2) { return false; }

  public static void IToolbox_reset(long jarg1, IToolbox jarg1_) { }

  public static boolean IToolbox_startScaleOffsetCalibration(long jarg1, IToolbox jarg1_, File jarg2, String jarg3) { return false; }

  public static boolean IToolbox_saveCameraCalibration(long jarg1, IToolbox jarg1_, File jarg2) { return false; }

  public static void IToolbox_registerSDKCallback(long jarg1, IToolbox jarg1_, long jarg2, IVelroraSDKCallback jarg2_) { set(jarg1, "sdkCallback", jarg2_); }

  public static boolean IToolbox_startCameraCalibration(long jarg1, IToolbox jarg1_, String jarg2) { return false; }

  public static boolean IToolbox_create3DMap(long jarg1, IToolbox jarg1_, long jarg2, CreateMapConfiguration jarg2_) { return false; }

  public static boolean IToolbox_start3DMapExtention(long jarg1, IToolbox jarg1_) { return false; }

  public static boolean IToolbox_stop3DMapExtention(long jarg1, IToolbox jarg1_) { return false; }

  public static void IToolbox_registerToolboxCallback(long jarg1, IToolbox jarg1_, long jarg2, IToolboxCallback jarg2_) { set(jarg1, "toolboxCallback", jarg2_); }

  public static void IToolbox_update(long jarg1, IToolbox jarg1_) { }

  public static long new_HandEyeCalibrationToolbox(long jarg1, IVelroraSDK jarg1_, long jarg2, IGeometry jarg2_) { return record("sdk", jarg1, "displayGeometry", jarg2); }

  public static void delete_HandEyeCalibrationToolbox(long jarg1) { drop(jarg1); }

  public static void HandEyeCalibrationToolbox_update(long jarg1, HandEyeCalibrationToolbox jarg1_) { }

  public static void HandEyeCalibrationToolbox_setCurrentEye(long jarg1, HandEyeCalibrationToolbox jarg1_, int jarg2) { set(jarg1, "currentEye", jarg2); }

  public static int HandEyeCalibrationToolbox_getCurrentEye(long jarg1, HandEyeCalibrationToolbox jarg1_) { return get(jarg1, "currentEye", 0); }

  public static void HandEyeCalibrationToolbox_startTracking(long jarg1, HandEyeCalibrationToolbox jarg1_, String jarg2) { }

  public static long HandEyeCalibrationToolbox_getNumberOfMatches(long jarg1, HandEyeCalibrationToolbox jarg1_, int jarg2) { return 0; }

  public static boolean HandEyeCalibrationToolbox_markCurrentPoseAsMatch(long jarg1, HandEyeCalibrationToolbox jarg1_) { return false; }

  public static boolean HandEyeCalibrationToolbox_save(long jarg1, HandEyeCalibrationToolbox jarg1_, File jarg2, String jarg3, String jarg4, String jarg5) { return false; }

  public static void HandEyeCalibrationToolbox_setTryCalibrationMode(long jarg1, HandEyeCalibrationToolbox jarg1_, boolean jarg2) { set(jarg1, "tryCalibrationMode", jarg2); }

  public static boolean HandEyeCalibrationToolbox_isTryCalibrationMode(long jarg1, HandEyeCalibrationToolbox jarg1_) { return get(jarg1, "tryCalibrationMode", false); }

  public static long new_GestureVisual(long jarg1, IVelroraSDK jarg1_) { return record("sdk", jarg1); }

  public static void delete_GestureVisual(long jarg1) { drop(jarg1); }

  public static boolean GestureVisual_loadARELScene(long jarg1, GestureVisual jarg1_, File jarg2, File jarg3) { return false; }

  public static boolean GestureVisual_saveARELScene(long jarg1, GestureVisual jarg1_, File jarg2) { return false; }

  public static void GestureVisual_reset(long jarg1, GestureVisual jarg1_) { }

  public static void GestureVisual_select(long jarg1, GestureVisual jarg1_, float jarg2, float jarg3) { }

  public static void GestureVisual_deselect(long jarg1, GestureVisual jarg1_) { }

  public static void GestureVisual_handleMovement(long jarg1, GestureVisual jarg1_, float jarg2, float jarg3) { }

  // CustomAnimation, AnimationKeyFrame, AnimationKeyFrameVector

  public static long new_CustomAnimation() { return record(); }

  public static void delete_CustomAnimation(long jarg1) { drop(jarg1); }

  public static long CustomAnimation_keyframes_get(long jarg1, CustomAnimation jarg1_) { return member(jarg1, "keyframes"); }

  public static void CustomAnimation_keyframes_set(long jarg1, CustomAnimation jarg1_, long jarg2, AnimationKeyFrameVector jarg2_) { set(jarg1, "keyframes", copyAll(jarg2)); }

  public static int CustomAnimation_type_get(long jarg1, CustomAnimation jarg1_) { return get(jarg1, "type", 0); }

  public static void CustomAnimation_type_set(long jarg1, CustomAnimation jarg1_, int jarg2) { set(jarg1, "type", jarg2); }

  public static long new_AnimationKeyFrame() { return record(); }

  public static void delete_AnimationKeyFrame(long jarg1) { drop(jarg1); }

  public static long AnimationKeyFrame_rotation_get(long jarg1, AnimationKeyFrame jarg1_) { return member(jarg1, "rotation"); }

  public static void AnimationKeyFrame_rotation_set(long jarg1, AnimationKeyFrame jarg1_, long jarg2, Rotation jarg2_) { set(jarg1, "rotation", copy(jarg2)); }

  public static long AnimationKeyFrame_translation_get(long jarg1, AnimationKeyFrame jarg1_) { return member(jarg1, "translation"); }

  public static void AnimationKeyFrame_translation_set(long jarg1, AnimationKeyFrame jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "translation", copy(jarg2)); }

  public static long AnimationKeyFrame_scale_get(long jarg1, AnimationKeyFrame jarg1_) { return member(jarg1, "scale"); }

  public static void AnimationKeyFrame_scale_set(long jarg1, AnimationKeyFrame jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "scale", copy(jarg2)); }

  public static int AnimationKeyFrame_index_get(long jarg1, AnimationKeyFrame jarg1_) { return get(jarg1, "index", 0); }

  public static void AnimationKeyFrame_index_set(long jarg1, AnimationKeyFrame jarg1_, int jarg2) { set(jarg1, "index", jarg2); }

  public static long new_AnimationKeyFrameVector() { return record(); }

  public static void delete_AnimationKeyFrameVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static long AnimationKeyFrameVector_size(long jarg1, AnimationKeyFrameVector jarg1_) { return list(jarg1).size(); }

  public static boolean AnimationKeyFrameVector_isEmpty(long jarg1, AnimationKeyFrameVector jarg1_) { return list(jarg1).isEmpty(); }

  public static void AnimationKeyFrameVector_clear(long jarg1, AnimationKeyFrameVector jarg1_) { clearAll(jarg1); }

  public static void AnimationKeyFrameVector_add(long jarg1, AnimationKeyFrameVector jarg1_, long jarg2, AnimationKeyFrame jarg2_) { list(jarg1).add(copy(jarg2)); }

  public static long AnimationKeyFrameVector_get(long jarg1, AnimationKeyFrameVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  /**
   * The vector stores a copy of the new element and drops the element it replaces, which list.set
   * returns; GeometryHitVector and FaceVector set do the same.
   */
  public static void AnimationKeyFrameVector_set(long jarg1, AnimationKeyFrameVector jarg1_, int jarg2, long jarg3, AnimationKeyFrame jarg3_) { drop(list(jarg1).set(jarg2, copy(jarg3))); }

  // GeometryHit, GeometryHitVector (picking itself is engine work)

  public static long new_GeometryHit() { return record(); }

  public static void delete_GeometryHit(long jarg1) { drop(jarg1); }

  public static void GeometryHit_geometry_set(long jarg1, GeometryHit jarg1_, long jarg2, IGeometry jarg2_) { set(jarg1, "geometry", jarg2); }

  public static long GeometryHit_geometry_get(long jarg1, GeometryHit jarg1_) { return get(jarg1, "geometry", 0L); }

  public static void GeometryHit_cosCoordinates_set(long jarg1, GeometryHit jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "cosCoordinates", copy(jarg2)); }

  public static long GeometryHit_cosCoordinates_get(long jarg1, GeometryHit jarg1_) { return member(jarg1, "cosCoordinates"); }

  public static void GeometryHit_objectCoordinates_set(long jarg1, GeometryHit jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "objectCoordinates", copy(jarg2)); }

  public static long GeometryHit_objectCoordinates_get(long jarg1, GeometryHit jarg1_) { return member(jarg1, "objectCoordinates"); }

  public static void GeometryHit_normal_set(long jarg1, GeometryHit jarg1_, long jarg2, Vector3d jarg2_) { set(jarg1, "normal", copy(jarg2)); }

  public static long GeometryHit_normal_get(long jarg1, GeometryHit jarg1_) { return member(jarg1, "normal"); }

  public static long new_GeometryHitVector() { return record(); }

  public static void delete_GeometryHitVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static boolean GeometryHitVector_isEmpty(long jarg1, GeometryHitVector jarg1_) { return list(jarg1).isEmpty(); }

  public static void GeometryHitVector_clear(long jarg1, GeometryHitVector jarg1_) { clearAll(jarg1); }

  public static void GeometryHitVector_add(long jarg1, GeometryHitVector jarg1_, long jarg2, GeometryHit jarg2_) { list(jarg1).add(copy(jarg2)); }

  public static long GeometryHitVector_get(long jarg1, GeometryHitVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  public static void GeometryHitVector_set(long jarg1, GeometryHitVector jarg1_, int jarg2, long jarg3, GeometryHit jarg3_) { drop(list(jarg1).set(jarg2, copy(jarg3))); }

  public static long GeometryHitVector_size(long jarg1, GeometryHitVector jarg1_) { return list(jarg1).size(); }

  // Face, FaceVector (what a face detector finds; the detection itself is engine work)

  public static long new_Face__SWIG_0() { return record(); }

  public static long new_Face__SWIG_1(long jarg1, Face jarg1_) { return copy(jarg1); }

  public static void delete_Face(long jarg1) { drop(jarg1); }

  public static void Face_setBounds(long jarg1, Face jarg1_, float jarg2, float jarg3, float jarg4, float jarg5) { set(jarg1, "bounds", new float[] { jarg2, jarg3, jarg4, jarg5 }); }

  public static void Face_id_set(long jarg1, Face jarg1_, long jarg2) { set(jarg1, "id", jarg2); }

  public static long Face_id_get(long jarg1, Face jarg1_) { return get(jarg1, "id", 0L); }

  public static void Face_score_set(long jarg1, Face jarg1_, long jarg2) { set(jarg1, "score", jarg2); }

  public static long Face_score_get(long jarg1, Face jarg1_) { return get(jarg1, "score", 0L); }

  public static void Face_eyesDistance_set(long jarg1, Face jarg1_, float jarg2) { set(jarg1, "eyesDistance", jarg2); }

  public static float Face_eyesDistance_get(long jarg1, Face jarg1_) { return get(jarg1, "eyesDistance", 0f); }

  public static void Face_eyesMidPoint_set(long jarg1, Face jarg1_, float jarg2) { set(jarg1, "eyesMidPoint", jarg2); }

  public static float Face_eyesMidPoint_get(long jarg1, Face jarg1_) { return get(jarg1, "eyesMidPoint", 0f); }

  public static void Face_rollAngle_set(long jarg1, Face jarg1_, float jarg2) { set(jarg1, "rollAngle", jarg2); }

  public static float Face_rollAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "rollAngle", 0f); }

  public static void Face_pitchAngle_set(long jarg1, Face jarg1_, float jarg2) { set(jarg1, "pitchAngle", jarg2); }

  public static float Face_pitchAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "pitchAngle", 0f); }

  public static void Face_yawAngle_set(long jarg1, Face jarg1_, float jarg2) { set(jarg1, "yawAngle", jarg2); }

  public static float Face_yawAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "yawAngle", 0f); }

  public static void Face_leftEyeCenter_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "leftEyeCenter", copy(jarg2)); }

  public static long Face_leftEyeCenter_get(long jarg1, Face jarg1_) { return member(jarg1, "leftEyeCenter"); }

  public static void Face_leftEyeLeftCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "leftEyeLeftCorner", copy(jarg2)); }

  public static long Face_leftEyeLeftCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "leftEyeLeftCorner"); }

  public static void Face_leftEyeRightCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "leftEyeRightCorner", copy(jarg2)); }

  public static long Face_leftEyeRightCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "leftEyeRightCorner"); }

  public static void Face_rightEyeCenter_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "rightEyeCenter", copy(jarg2)); }

  public static long Face_rightEyeCenter_get(long jarg1, Face jarg1_) { return member(jarg1, "rightEyeCenter"); }

  public static void Face_rightEyeLeftCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "rightEyeLeftCorner", copy(jarg2)); }

  public static long Face_rightEyeLeftCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "rightEyeLeftCorner"); }

  public static void Face_rightEyeRightCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "rightEyeRightCorner", copy(jarg2)); }

  public static long Face_rightEyeRightCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "rightEyeRightCorner"); }

  public static void Face_noseTipCenter_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "noseTipCenter", copy(jarg2)); }

  public static long Face_noseTipCenter_get(long jarg1, Face jarg1_) { return member(jarg1, "noseTipCenter"); }

  public static void Face_noseTipLeftCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "noseTipLeftCorner", copy(jarg2)); }

  public static long Face_noseTipLeftCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "noseTipLeftCorner"); }

  public static void Face_noseTipRightCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "noseTipRightCorner", copy(jarg2)); }

  public static long Face_noseTipRightCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "noseTipRightCorner"); }

  public static void Face_mouthCenter_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "mouthCenter", copy(jarg2)); }

  public static long Face_mouthCenter_get(long jarg1, Face jarg1_) { return member(jarg1, "mouthCenter"); }

  public static void Face_mouthLeftCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "mouthLeftCorner", copy(jarg2)); }

  public static long Face_mouthLeftCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "mouthLeftCorner"); }

  public static void Face_mouthRightCorner_set(long jarg1, Face jarg1_, long jarg2, Vector2d jarg2_) { set(jarg1, "mouthRightCorner", copy(jarg2)); }

  public static long Face_mouthRightCorner_get(long jarg1, Face jarg1_) { return member(jarg1, "mouthRightCorner"); }

  public static void Face_hasId_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasId", jarg2); }

  public static boolean Face_hasId_get(long jarg1, Face jarg1_) { return get(jarg1, "hasId", false); }

  public static void Face_hasScore_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasScore", jarg2); }

  public static boolean Face_hasScore_get(long jarg1, Face jarg1_) { return get(jarg1, "hasScore", false); }

  public static void Face_hasEyesDistance_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasEyesDistance", jarg2); }

  public static boolean Face_hasEyesDistance_get(long jarg1, Face jarg1_) { return get(jarg1, "hasEyesDistance", false); }

  public static void Face_hasEyesMidPoint_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasEyesMidPoint", jarg2); }

  public static boolean Face_hasEyesMidPoint_get(long jarg1, Face jarg1_) { return get(jarg1, "hasEyesMidPoint", false); }

  public static void Face_hasRollAngle_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasRollAngle", jarg2); }

  public static boolean Face_hasRollAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "hasRollAngle", false); }

  public static void Face_hasPitchAngle_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasPitchAngle", jarg2); }

  public static boolean Face_hasPitchAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "hasPitchAngle", false); }

  public static void Face_hasYawAngle_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasYawAngle", jarg2); }

  public static boolean Face_hasYawAngle_get(long jarg1, Face jarg1_) { return get(jarg1, "hasYawAngle", false); }

  public static void Face_hasBounds_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasBounds", jarg2); }

  public static boolean Face_hasBounds_get(long jarg1, Face jarg1_) { return get(jarg1, "hasBounds", false); }

  public static void Face_hasLeftEyeCenter_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasLeftEyeCenter", jarg2); }

  public static boolean Face_hasLeftEyeCenter_get(long jarg1, Face jarg1_) { return get(jarg1, "hasLeftEyeCenter", false); }

  public static void Face_hasLeftEyeLeftCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasLeftEyeLeftCorner", jarg2); }

  public static boolean Face_hasLeftEyeLeftCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasLeftEyeLeftCorner", false); }

  public static void Face_hasLeftEyeRightCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasLeftEyeRightCorner", jarg2); }

  public static boolean Face_hasLeftEyeRightCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasLeftEyeRightCorner", false); }

  public static void Face_hasRightEyeCenter_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasRightEyeCenter", jarg2); }

  public static boolean Face_hasRightEyeCenter_get(long jarg1, Face jarg1_) { return get(jarg1, "hasRightEyeCenter", false); }

  public static void Face_hasRightEyeLeftCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasRightEyeLeftCorner", jarg2); }

  public static boolean Face_hasRightEyeLeftCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasRightEyeLeftCorner", false); }

  public static void Face_hasRightEyeRightCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasRightEyeRightCorner", jarg2); }

  public static boolean Face_hasRightEyeRightCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasRightEyeRightCorner", false); }

  public static void Face_hasNoseTipCenter_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasNoseTipCenter", jarg2); }

  public static boolean Face_hasNoseTipCenter_get(long jarg1, Face jarg1_) { return get(jarg1, "hasNoseTipCenter", false); }

  public static void Face_hasNoseTipLeftCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasNoseTipLeftCorner", jarg2); }

  public static boolean Face_hasNoseTipLeftCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasNoseTipLeftCorner", false); }

  public static void Face_hasNoseTipRightCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasNoseTipRightCorner", jarg2); }

  public static boolean Face_hasNoseTipRightCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasNoseTipRightCorner", false); }

  public static void Face_hasMouthCenter_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasMouthCenter", jarg2); }

  public static boolean Face_hasMouthCenter_get(long jarg1, Face jarg1_) { return get(jarg1, "hasMouthCenter", false); }

  public static void Face_hasMouthLeftCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasMouthLeftCorner", jarg2); }

  public static boolean Face_hasMouthLeftCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasMouthLeftCorner", false); }

  public static void Face_hasMouthRightCorner_set(long jarg1, Face jarg1_, boolean jarg2) { set(jarg1, "hasMouthRightCorner", jarg2); }

  public static boolean Face_hasMouthRightCorner_get(long jarg1, Face jarg1_) { return get(jarg1, "hasMouthRightCorner", false); }

  public static long new_FaceVector__SWIG_0() { return record(); }

  public static long new_FaceVector__SWIG_1(long jarg1) {
    // Each element is a fresh Face record, since this vector owns values, unlike
    // IARELObjectVector's null entries.
    long faces = record();
    for (long i = 0; i < jarg1; i++) {
      list(faces).add(new_Face__SWIG_0());
    }
    return faces;
  }

  public static void delete_FaceVector(long jarg1) { clearAll(jarg1); drop(jarg1); }

  public static long FaceVector_capacity(long jarg1, FaceVector jarg1_) { return capacity(jarg1); }

  public static void FaceVector_reserve(long jarg1, FaceVector jarg1_, long jarg2) { set(jarg1, "capacity", Math.max(capacity(jarg1), jarg2)); }

  public static boolean FaceVector_isEmpty(long jarg1, FaceVector jarg1_) { return list(jarg1).isEmpty(); }

  public static void FaceVector_clear(long jarg1, FaceVector jarg1_) { clearAll(jarg1); }

  public static void FaceVector_add(long jarg1, FaceVector jarg1_, long jarg2, Face jarg2_) { list(jarg1).add(copy(jarg2)); }

  public static long FaceVector_get(long jarg1, FaceVector jarg1_, int jarg2) { return at(jarg1, jarg2); }

  public static void FaceVector_set(long jarg1, FaceVector jarg1_, int jarg2, long jarg3, Face jarg3_) { drop(list(jarg1).set(jarg2, copy(jarg3))); }

  public static long FaceVector_size(long jarg1, FaceVector jarg1_) { return list(jarg1).size(); }
}
