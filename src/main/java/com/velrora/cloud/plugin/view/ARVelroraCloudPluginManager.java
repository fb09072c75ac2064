package com.velrora.cloud.plugin.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.cloud.plugin.data.VelroraCloudDataManager;
import com.velrora.cloud.plugin.util.VelroraCloudUtils;
import com.velrora.sdk.GestureHandlerAndroid;
import com.velrora.sdk.VelroraDebug;
import com.velrora.sdk.VelroraSurfaceView;
import com.velrora.sdk.VelroraWorldPOIManagerCallback;
import com.velrora.sdk.SensorsComponentAndroid;
import com.velrora.sdk.jni.ASWorldReturnCode;
import com.velrora.sdk.jni.AS_VelroraWorldRequestCommand;
import com.velrora.sdk.jni.BoundingBox;
import com.velrora.sdk.jni.ByteBuffer;
import com.velrora.sdk.jni.Camera;
import com.velrora.sdk.jni.CameraVector;
import com.velrora.sdk.jni.DataSourceEvent;
import com.velrora.sdk.jni.EENV_MAP_FORMAT;
import com.velrora.sdk.jni.ERENDER_SYSTEM;
import com.velrora.sdk.jni.ESCREEN_ROTATION;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.IVelroraWorldPOIManager;
import com.velrora.sdk.jni.ISensorsComponent;
import com.velrora.sdk.jni.LLACoordinate;
import com.velrora.sdk.jni.VelroraSDK;
import com.velrora.sdk.jni.VelroraWorldChannel;
import com.velrora.sdk.jni.VelroraWorldChannelVector;
import com.velrora.sdk.jni.VelroraWorldRequest;
import com.velrora.sdk.jni.Vector2d;
import com.velrora.sdk.jni.Vector2di;
import com.velrora.sdk.jni.Vector3d;
import com.velrora.tools.Screen;
import com.velrora.tools.SystemInfo;
import com.velrora.tools.io.AssetsManager;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Manages network and sensor communication and forwards the data to the plugin classes
 * 
 */
public class ARVelroraCloudPluginManager implements VelroraCloudDataManager.Callback, VelroraSurfaceView.Callback,
		SensorsComponentAndroid.Callback
{
	public static final int MESSAGE_AREL_COMPLETE = 1;
	public static final int MESSAGE_PROCESS_URL = 0;
	public static final String NOTIFICATION_SOUND = "NOTIFICATION";
	/**
	 * The REQUEST_ codes span 1000 to 1006. onActivityResult forwards every code unchanged to the
	 * POI manager callback, so the host activity's own codes should stay outside this range.
	 */
	public static final int REQUEST_ADD_CALENDAR_EVENT = 1006;
	public static final int REQUEST_CHANNEL_FILTER = 1000;
	public static final int REQUEST_CHANNEL_FILTER_URL = 1001;
	public static final int REQUEST_POI_CONTEXT = 1002;
	public static final int REQUEST_VIDEO_PLAY = 1005;
	public static final int REQUEST_VISUAL_SEARCH = 1003;
	public static final int REQUEST_WEBSITE = 1004;

	/**
	 * Whether nor not the POI detail web view is currently shown
	 */
	public boolean mPOIDetailOpenedState;
	/**
	 * Whether or not the Surface was initialized
	 */
	public boolean mRendererInitialized;
	/**
	 * Whether or not the POIs should be invalidated
	 */
	public boolean mInvalidated;
	/**
	 * Whether or not all POIs should be invalidated
	 */
	public boolean mInvalidateAll;
	/**
	 * Whether or not the channel has finished loading
	 */
	public boolean mChannelFinishedLoading;
	/**
	 * Whether or not a visual search request is currently running
	 */
	public boolean mVisualSearchRequestRunning;
	/**
	 * The ID of the channel to be loaded
	 */
	public int mPedingChannelLoad;
	/**
	 * The VelroraSurfaceView used to render the augmented scene
	 */
	public VelroraSurfaceView mVelroraSurfaceView;
	/**
	 * The WebView used to display the POI details and channel menu
	 */
	public WebView mWebview;
	/**
	 * The POI manager used for rendering the POIs as well as the map
	 */
	@SuppressWarnings("javadoc")
	IVelroraWorldPOIManager mPOIManager;

	/**
	 * Taken from mPOIManager in onActivityCreated. It is null before that, after a failed creation
	 * and after onActivityDestroyed. getRotationOffset, isSomethingAt, setSeeThrough,
	 * setStereoRendering and onActivityPaused all dereference it directly.
	 */
	IVelroraSDKAndroid velroraSDK;

	/**
	 * Whether or not the scan mode is currently enabled (continuous visual searches done multiple times/second)
	 */
	boolean mScanModeEnabled;
	/**
	 * The current velrora channel
	 */
	VelroraWorldChannel mChannel;

	/**
	 * Whether or not the application is currently in AR (live) View or map/list View
	 */
	public boolean mIsInLiveMode = true;

	/**
	 * Whether or not stereo camera viewing is currently turned on
	 */
	public boolean mStereoRenderingEnabled = false;

	/**
	 * Static, so the value is shared by all instances of the manager.
	 */
	public static boolean mShowChannelFilter;

	/**
	 * This field is static, so it is shared by every instance and survives activity recreation. It
	 * holds the location of the last reloadPOIs call and serves as the reference for the
	 * distance-based refresh.
	 */
	public static LLACoordinate mLastSearchedLLA;
	/**
	 * The activity that is using the current ARVelroraCloudPluginManager
	 */
	final Activity mContext;
	/**
	 * Override the onVelroraWorldPOIManagerCallback methods that are called in response to various POIManager actions
	 */
	VelroraWorldPOIManagerCallback mVelroraWorldPOIManagerCallback;
	/**
	 * Gesture handler for map gesture interaction. Forwards the gestures to the AREL Javascript map interface
	 */
	private GestureHandlerAndroid mGestureHandlerAndroid;
	/**
	 * A lock used to synchronize the data source access from multiple threads. Use it every time you access the data
	 * source and unlock when you are done.
	 */
	public Lock mLockDataSource;
	/**
	 * The last camera used. Use it in onResume() to recreate the last camera that the user used
	 */
	private Camera mLastCameraConfig;
	/**
	 * Listens to the device orientation changes
	 */
	private ARVelroraCloudPluginManagerOrientationListener mOrientationListener;
	/**
	 * A receiver for intents that require processing a URL from a POI, for example launching the detail page on the
	 * phone web browser
	 */
	private final BroadcastReceiver POIManagerBroadcastReceiver = new ARVelroraCloudPluginManagerUrlReceiver(this);

	/**
	 * A receiver for intents that request clearing the AREL cache
	 */
	private final BroadcastReceiver clearCacheBroadcastReceiver = new ARVelroraCloudPluginManagerCacheReceiver(this);

	/**
	 * Callback for notifications received from the data source
	 */
	private ARVelroraCloudPluginManagerARELDatasourceCallback mDatasourceCallback;

	/**
	 * Clean and reset the previous listener
	 */
	private void createAllViews()
	{
		// The old surface view was detached when setContentView replaced the content, so its
		// getParent() would be null; clearing the field first keeps initVelroraSDK from trying to
		// remove it again.
		mVelroraSurfaceView = null;
		// This drops every view previously added to the activity content, including a web view
		// that initARELWebView added without a parent view.
		mContext.setContentView(new FrameLayout(mContext));

		initVelroraSDK();
	}

	/**
	 * Initialize the velrora cloud plugin
	 * @param context the activity using it
	 */
	public ARVelroraCloudPluginManager(Activity context)
	{
		mContext = context;
	}

	/**
	 * Initialize the velrora SDK for rendering
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initVelroraSDK()
	{
		startCamera(null);

		if (mVelroraSurfaceView != null)
		{
			((ViewGroup)mVelroraSurfaceView.getParent()).removeView(mVelroraSurfaceView);
			mVelroraSurfaceView = null;
		}

		mVelroraSurfaceView = new VelroraSurfaceView(mContext);
		mVelroraSurfaceView.registerCallback(this);
		mVelroraSurfaceView.setKeepScreenOn(true);

		// The version check keeps setLayerType, which exists only from API 11, from being called
		// on older releases.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			mVelroraSurfaceView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
		}

		LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		VelroraCloudPlugin.log("ARVelroraCloudPluginManager.addContentView(mVelroraSurfaceView) layout: "
				+ layoutParams.width + ", " + layoutParams.height);

		mContext.addContentView(mVelroraSurfaceView, layoutParams);
		// A media overlay surface is drawn above another SurfaceView in the window but stays
		// behind the window's regular views.
		mVelroraSurfaceView.setZOrderMediaOverlay(true);

		int coords[] = new int[2];
		mVelroraSurfaceView.getLocationInWindow(coords);
		VelroraDebug.log("mVelroraSurfaceView.getLocationOnWindow " + coords[0] + "," + coords[1]);
	}

	/**
	 * Set the screen rotation on the POI manager. When called from another thread, the change is posted to the
	 * surface view.
	 * @param rotation the screen rotation
	 */
	final void setScreenRotation(ESCREEN_ROTATION rotation)
	{
		// Calls made off the UI thread are posted to the surface view. If that view is null, the
		// rotation change is dropped.
		if (Looper.getMainLooper().getThread() == Thread.currentThread())
		{
			// UI Thread
			new ARVelroraCloudPluginManagerRotationTask(this, rotation).run();
		}
		else
		{
			// NON UI Thread
			if (mVelroraSurfaceView != null)
			{
				mVelroraSurfaceView.post(new ARVelroraCloudPluginManagerRotationTask(this, rotation));
			}
		}
	}

	/**
	 * Start the current camera or switch to the last camera used, if one was previously used
	 * @param camera the camera to be started. If null, start the back facing camera.</br> In case of scanMode, the
	 *            given camera is ignored as well.
	 */
	final void startCamera(Camera camera)
	{
		if (velroraSDK != null)
		{
			CameraVector cameras = velroraSDK.getCameraList();

			// If velroraSDK is null or the camera list is empty, no camera is started.
			if (cameras.size() > 0)
			{
				// In scan mode the given camera is ignored. The first back-facing camera is used,
				// or index 0 if there is none.
				if (camera == null || mScanModeEnabled)
				{
					// use the first camera if there is no back facing camera
					camera = cameras.get(0);

					for (int i = 0; i < cameras.size(); i++)
					{
						if (cameras.get(i).getFacing() == Camera.FACE_BACK)
						{
							camera = cameras.get(i);
							break;
						}
					}
				}

				// The settings override is applied to a passed camera as well, so a stored
				// mLastCameraConfig keeps the overridden resolution.
				if (VelroraCloudPlugin.Settings.cameraWidth > -1)
				{
					camera.setResolution(new Vector2di(VelroraCloudPlugin.Settings.cameraWidth,
							VelroraCloudPlugin.Settings.cameraHeight));
				}

				VelroraCloudPlugin.log(Log.INFO, "Starting Camera " + camera.getFriendlyName());
				velroraSDK.startCamera(camera);
			}
		}
	}

	/**
	 * @return the current channel
	 */
	public VelroraWorldChannel getChannel()
	{
		return mChannel;
	}

	/**
	 * @return the gesture handler used for the map interaction
	 */
	public GestureHandlerAndroid getGestureHandler()
	{
		return mGestureHandlerAndroid;
	}

	/**
	 * Used to implement custom responses in response to various POIManager actions. By default returns the default
	 * implementation
	 * @return an instance of {@link VelroraWorldPOIManagerCallback}
	 */
	public VelroraWorldPOIManagerCallback getVelroraWorldPOIManagerCallback()
	{
		// A new callback is created on each call. onActivityCreated calls this once, and
		// subclasses may override it.
		return new VelroraWorldPOIManagerCallback(mContext);
	}

	/**
	 * Get the radar bounding box
	 * @return the bounding box
	 */
	public BoundingBox getRadarBoundingBox()
	{
		return mPOIManager.getRadarBoundingBox();
	}

	/**
	 * A convenience method that returns the current screen rotation offset in degrees, taking into consideration the
	 * current screen rotation, as well as the device default rotation.<br/>
	 * For example if the device is in landscape, screen rotation being 90deg clockwise, the returned value is 90deg.
	 * For a tablet that has a wide screen (landscape as default orientation), the returned value is 0deg.
	 * @return rotation offset angle in degrees
	 */
	public float getRotationOffset()
	{
		// Rotation 270 maps to -90 rather than 270, which keeps the result within -180..180 once
		// the landscape adjustment is applied.
		float rollOffset = 0.0f;
		switch (velroraSDK.getScreenRotation())
		{
			case ESCREEN_ROTATION_90:
				rollOffset = 90.0f;
				break;
			case ESCREEN_ROTATION_180:
				rollOffset = 180.0f;
				break;
			case ESCREEN_ROTATION_270:
				rollOffset = -90.0f;
				break;
			default:
				// do nothing
				break;
		}

		int defaultOrientation = SystemInfo.getDeviceDefaultOrientation(mContext.getApplicationContext());

		// On devices whose natural orientation is landscape, the table becomes: 0 -> -90, 90 -> 0,
		// 180 -> 90, 270 -> -180.
		if (defaultOrientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			rollOffset -= 90.0f;
		}

		return rollOffset;
	}

	/**
	 * Initialize the Javascript web view used for displaying the POI details as well as the map
	 * @param parentView the view group to add the web view to, or null to add it to the activity content
	 * @return the created web view
	 */
	public final WebView initARELWebView(ViewGroup parentView)
	{
		mWebview = new WebView(mContext);
		// This needs mVelroraWorldPOIManagerCallback, so onActivityCreated must run first. mWebview
		// must also exist before pause, resume, reloadPOIs and the first surface creation.
		mVelroraWorldPOIManagerCallback.initWebView(mWebview);

		if (parentView != null)
		{
			final LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			mWebview.setLayoutParams(layoutParams);
			// Index 0 places the web view behind the existing children of parentView.
			parentView.addView(mWebview, 0);
		}
		else
		{
			final LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			mContext.addContentView(mWebview, layoutParams);
		}

		return mWebview;
	}

	/**
	 * Invalidate all POIs, forcing them so be recreated in the AR view. Slow and should only be used as a last resort
	 */
	public void invalidateAll()
	{
		mInvalidateAll = true;
	}

	/**
	 * Checks whether or not there is a geometry at the given coordinates. The coordinates are relative to the
	 * {@link VelroraSurfaceView} view frame and should be directly retrieved from {@link android.view.MotionEvent}'s
	 * x/y coordinates.
	 * @param x x-coordinate
	 * @param y y-coordinate
	 * @return true if there is a geometry at the coordinates, false otherwise
	 */
	public boolean isSomethingAt(float x, float y)
	{
		// The coordinates are truncated, so x = 10.9 becomes 10.
		return velroraSDK.getGeometryFromViewportCoordinates((int)x, (int)y) != null;
	}

	/**
	 * Called from the activity when its configuration changes. Updates the screen rotation.
	 */
	public void onActivityConfigurationChanged(Configuration newConfig)
	{
		VelroraCloudPlugin.log("Lifecycle", "onConfigurationChanged: " + newConfig.toString());
		setScreenRotation(Screen.getRotation(mContext));
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityCreated</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onCreate()</code> callback
	 */
	public void onActivityCreated()
	{

		try
		{
			// A failure to load the libraries is only logged, and the setup below still runs.
			IVelroraSDKAndroid.loadNativeLibs();
		}
		catch (Exception e)
		{
			VelroraDebug.log(Log.ERROR, "Could't load the essential VelroraSDK native libraries");
		}

		mInvalidated = false;

		// Every method that locks mLockDataSource assumes onActivityCreated has already run.
		mLockDataSource = new ReentrantLock();

		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityCreated");

		try
		{
			mChannel = null;
			velroraSDK = null;
			mRendererInitialized = false;
			mChannelFinishedLoading = false;
			mGestureHandlerAndroid = null;
			mOrientationListener = new ARVelroraCloudPluginManagerOrientationListener(this, mContext);
			mDatasourceCallback = new ARVelroraCloudPluginManagerARELDatasourceCallback(this);
			mPOIManager = null;
			mPOIDetailOpenedState = false;
			mScanModeEnabled = false;
			// -1 means no channel is pending. onChannelWillChange sets the value.
			mPedingChannelLoad = -1;

			Vector2d radarOffset = new Vector2d();
			// The first call creates the sensors manager, and its return value is not used.
			VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()); // initialize
																							// sensors
																							// manager
			VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).registerCallback(this);

			VelroraDebug.logPrivate(Log.DEBUG, "Creating Velrora SDK instance...");
			mVelroraWorldPOIManagerCallback = getVelroraWorldPOIManagerCallback();
			// The callback and mDatasourceCallback must exist before the POI manager is created.
			// The callback receives the manager only after creation.
			mPOIManager = VelroraSDK.CreateVelroraWorldPOIManager(mVelroraWorldPOIManagerCallback, mDatasourceCallback,
					VelroraCloudPlugin.getDataSource(), VelroraCloudPlugin.getSensorsManager(mContext), radarOffset,
					Screen.getRotation(mContext), mContext);

			velroraSDK = mPOIManager.getVelroraSDKAndroidInstance();
			mVelroraWorldPOIManagerCallback.setPOIManager(mPOIManager);

			// The native vector is released right after use, so it must not be used after this
			// line.
			radarOffset.delete();

			// register it to notification manager
			IntentFilter intentFilter = new IntentFilter(mContext.getPackageName() + ".PROCESSURL");
			LocalBroadcastManager.getInstance(mContext).registerReceiver(POIManagerBroadcastReceiver, intentFilter);

			// register it to notification manager
			IntentFilter intentFilterClearCache = new IntentFilter(mContext.getPackageName() + ".CLEAR_AREL_CACHE");
			LocalBroadcastManager.getInstance(mContext).registerReceiver(clearCacheBroadcastReceiver,
					intentFilterClearCache);

		}
		catch (Exception error)
		{
			VelroraDebug.log(Log.ERROR, "Failed to create ARVelroraCloudPluginManager." + error.getMessage());
			VelroraDebug.printStackTrace(Log.ERROR, error);
			// After a failure both fields are null and the activity finishes, but later lifecycle
			// calls may still arrive.
			mPOIManager = null;
			velroraSDK = null;
			mContext.finish();
		}
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityDestroyed</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onDestroy()</code> callback
	 */
	public void onActivityDestroyed()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityDestroyed");

		try
		{
			// Cleared first so onDrawFrame stops using mPOIManager before it is deleted below.
			mRendererInitialized = false;
			mVelroraWorldPOIManagerCallback.onActivityDestroy();

			if (velroraSDK != null)
			{
				velroraSDK.delete();
				velroraSDK = null;
			}

			if (mLastCameraConfig != null)
			{
				mLastCameraConfig.delete();
				mLastCameraConfig = null;
			}

			// Both receivers are unregistered before mPOIManager is deleted below, so a late
			// PROCESSURL broadcast can never reach a deleted POI manager.
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(POIManagerBroadcastReceiver);
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(clearCacheBroadcastReceiver);

			if (mPOIManager != null)
			{
				VelroraCloudPlugin.log("Deleting POI Manager");
				mPOIManager.delete();
				mPOIManager = null;
			}

			// The data source is released only after the POI manager that was created with it has
			// been deleted.
			VelroraCloudPlugin.releaseDataSource();

			if (mDatasourceCallback != null)
			{
				VelroraCloudPlugin.log("Deleting ARELDatasourceCallback");
				mDatasourceCallback.delete();
				mDatasourceCallback = null;
			}

			if (mVelroraWorldPOIManagerCallback != null)
			{
				VelroraCloudPlugin.log("Deleting VelroraWorldPOIManagerCallback");
				mVelroraWorldPOIManagerCallback.delete();
				mVelroraWorldPOIManagerCallback = null;
			}

			if (mGestureHandlerAndroid != null)
			{
				mGestureHandlerAndroid.delete();
				mGestureHandlerAndroid = null;
			}

			VelroraCloudPlugin.releaseSensorsManager();
			mOrientationListener = null;
		}
		catch (Exception e)
		{
			VelroraCloudPlugin.log(Log.ERROR, "Error cleaning ARVelroraCloudPluginManager: " + e.getMessage());
			VelroraDebug.printStackTrace(Log.ERROR, e);
		}
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityPaused</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onPause()</code> callback
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onActivityPaused()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityPaused");

		try
		{
			if (mVelroraSurfaceView != null)
			{
				VelroraCloudPlugin.log("Lifecycle", "ARVelroraCloudPluginManager.onPause: pausing VelroraSurfaceView");
				mVelroraSurfaceView.onPause();

			}

			// The current camera is kept so onActivityResumed can restart it. onActivityDestroyed
			// and onChannelWillChange delete it.
			mLastCameraConfig = velroraSDK.getCamera();

			VelroraCloudPlugin.log("Lifecycle", "ARVelroraCloudPluginManager.onPause: stopping camera");
			velroraSDK.stopCamera();

			mVelroraWorldPOIManagerCallback.onActivityPause();
		}
		catch (Exception e)
		{
			VelroraCloudPlugin.log(Log.ERROR, "Lifecycle", "ARVelroraCloudPluginManager.onPause: " + e.getMessage());
		}

		// The lock is reentrant, so onRequestCancelled can take it again if cancelAllRequests
		// reports cancellations on this same thread.
		mLockDataSource.lock();
		VelroraCloudPlugin.getDataSource().cancelAllRequests();
		mLockDataSource.unlock();

		VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).pause();

		mWebview.onPause();
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityRestarted</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onRestart()</code> callback
	 */
	public void onActivityRestarted()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityRestarted");
		VelroraCloudPlugin.getDataManager().registerCallback(this);

		// POIs are reloaded only when a channel is set and its loading has not finished.
		if (mChannel != null && !mChannelFinishedLoading)
		{
			this.reloadPOIs();
		}
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityResult</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onActivityResult()</code> callback
	 * @param requestCode the result request code. The ARVelroraCloudPluginManager uses values starting from 1000
	 * @param resultCode the result code
	 * @param data the intent object that was used to start the activity
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		VelroraCloudPlugin.log("Lifecycle", "ARVelroraCloudPluginManager.onActivityResult: " + requestCode + ", "
				+ resultCode);
		mVelroraWorldPOIManagerCallback.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityResumed</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onResume()</code> callback
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void onActivityResumed()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityResumed");

		// Cleared here because onActivityPaused cancelled all requests and onRequestCancelled does
		// not reset this flag.
		mVisualSearchRequestRunning = false;
		VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).resume();

		try
		{
			if (mVelroraSurfaceView != null)
			{
				if (mIsInLiveMode)
				{
					VelroraCloudPlugin.log("Lifecycle",
							"ARVelroraCloudPluginManager.onResume: resuming VelroraSurfaceView");
					mVelroraSurfaceView.onResume();
				}
				else
				{
					VelroraCloudPlugin.log("Lifecycle",
							"ARVelroraCloudPluginManager.onResume: NOT resuming VelroraSurfaceView because is not visible");
				}

			}
			else
			{
				// The surface view is null here only when onActivityStarted did not run before
				// resume, because onActivityStopped removes the view and onActivityStarted
				// recreates it.
				VelroraCloudPlugin.log(Log.ERROR, "Lifecycle", "Recovering views. This should not happen");
				createAllViews();
			}

			VelroraCloudPlugin.log("Lifecycle",
					"ARVelroraCloudPluginManager.onResume: starting camera " + (mLastCameraConfig != null));
			// A null mLastCameraConfig falls back to the back-facing camera. This call replaces
			// the camera that createAllViews may already have started.
			startCamera(mLastCameraConfig);
			mWebview.onResume();
			mVelroraWorldPOIManagerCallback.onActivityResume();
		}
		catch (Exception e)
		{
			VelroraCloudPlugin.log(Log.ERROR, "ARVelroraCloudPluginManager.onResume(): " + e.getMessage());
		}

	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityStarted</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onStart()</code> callback
	 */
	public void onActivityStarted()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityStarted");
		VelroraCloudPlugin.log("Was showing a POI detail? " + mPOIDetailOpenedState);
		VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).registerCallback(this);
		// The views are rebuilt on every start because onActivityStopped removes the surface view.
		mOrientationListener.enable();

		createAllViews();
	}

	/**
	 * Use this method to tell the {@link ARVelroraCloudPluginManager} you are going to implement
	 * <code>onActivityStopped</code> in your <code>Activity</code>. You must call it from the <code>Activity</code>
	 * <code>onStop()</code> callback
	 */
	public void onActivityStopped()
	{
		VelroraCloudPlugin.log("Lifecycle", getClass().getSimpleName() + ".onActivityStopped");
		// While the activity is stopped, network results are no longer delivered here.
		// onActivityRestarted registers the callback again.
		VelroraCloudPlugin.getDataManager().registerCallback(null);
		mOrientationListener.disable();
		mPOIManager.stopAllMovieTextures();

		if (mVelroraSurfaceView != null)
		{
			// The callback is cleared before removal, so surface callbacks triggered by removing
			// the view no longer reach this manager.
			mVelroraSurfaceView.registerCallback(null);
			((ViewGroup)mVelroraSurfaceView.getParent()).removeView(mVelroraSurfaceView);
			mVelroraSurfaceView = null;
		}

		if (velroraSDK != null)
		{
			velroraSDK.stopCamera();
		}

		if (VelroraCloudPlugin.isDebuggable)
		{
			VelroraDebug.logMemory(mContext.getApplicationContext());
		}
	}

	/**
	 * Callback invoked by the {@link VelroraCloudDataManager} when the the channel was changed and the previous channel
	 * was cleared
	 * @param channelID the ID of the new channel
	 */
	public void onChannelWillChange(long channelID)
	{
		VelroraCloudPlugin.log(Log.INFO, "onChannelWillChange");

		// The result is null when the asset is missing, in which case no environment map is
		// loaded.
		File environmentFile = AssetsManager.getAssetPathAsFile(mContext.getApplicationContext(), "junaio/env_map.png");

		if (environmentFile != null)
		{
			VelroraCloudPlugin.log("Loading environment map: " + environmentFile);
			boolean result = velroraSDK.loadEnvironmentMap(environmentFile, EENV_MAP_FORMAT.EEMF_LATLONG);
			VelroraCloudPlugin.log("Environment map loaded: " + result);
		}
		else
		{
			VelroraCloudPlugin.log(Log.WARN, "Environment map not found in the application assets");
		}

		// The stored camera is dropped, so the next resume starts the default back-facing camera.
		if (mLastCameraConfig != null)
		{
			mLastCameraConfig.delete();
			mLastCameraConfig = null;
		}

		// The long ID is narrowed to int, so for example 2147483648L becomes -2147483648.
		mPedingChannelLoad = (int)channelID;

		mVelroraWorldPOIManagerCallback.releaseMediaPlayers();
		mVelroraWorldPOIManagerCallback.stopSound(null, null, null, false);
	}

	public void onCodeDetected(String name, String content)
	{
		VelroraCloudPlugin.log("onCodeDetected " + name + " " + content);
		// only logged, the plugin does nothing else with detected codes
	}

	@Override
	public void onDrawFrame()
	{
		// Frames are drawn under the data source lock so rendering never overlaps data source
		// changes made on other threads. mRendererInitialized is false before the renderer exists
		// and after onActivityDestroyed, which keeps mPOIManager from being touched then.
		mLockDataSource.lock();
		if (mRendererInitialized)
		{
			mPOIManager.onDrawFrame();
		}
		mLockDataSource.unlock();
	}

	@Override
	public void onGravitySensorChanged(float[] values)
	{
		// do nothing

	}

	@Override
	public void onHeadingSensorChanged(float[] values)
	{
		// do nothing

	}

	@Override
	public void onLocationSensorChanged(LLACoordinate location)
	{
		VelroraCloudPlugin.log("Velrora Sensors", "VelroraCloudViewActivity.onLocationSensorChanged: " + location);

		if (mChannel != null)
		{
			try
			{
				// only refresh if the channel is not LLA, Glue or Visual Search
				if (!mChannel.getLla() && !mChannel.getGlue() && !mChannel.getVisualSearch())
				{
					boolean refresh = false;

					// compare against the location of the last search, if there is one
					if (mLastSearchedLLA != null)
					{
						// distanceBetween writes the distance in meters to index 0 and the
						// bearings to indexes 1 and 2, so the array needs at least three entries.
						float distance[] = new float[3];
						Location.distanceBetween(mLastSearchedLLA.getLatitude(), mLastSearchedLLA.getLongitude(),
								location.getLatitude(), location.getLongitude(), distance);
						VelroraCloudPlugin.log("Velrora Sensors",
								"onLocationSensorChanged: Relative distance between previous and current location is "
										+ distance[0]);
						// The 100 m threshold means a move of 99.5 m reloads nothing, while a move
						// of 150 m reloads the POIs.
						if (distance[0] > 100f)
						{
							VelroraCloudPlugin.log("Velrora Sensors",
									"onLocationSensorChanged: Relative distance between previous and current location is "
											+ distance[0]);
							refresh = true;
						}
						else if (mChannel.getLla())
						{
							if (VelroraCloudPlugin.getDataSource().getAllPOIsForMapAndList().size() == 0)
							{
								refresh = true;
							}
							else
							{
								invalidateAll();
							}
						}
					}

					if (refresh)
					{
						VelroraCloudPlugin.log("Velrora Sensors", "Updating POIs based on location update...");
						// reloadPOIs stores the current location in mLastSearchedLLA, so the next
						// 100 m comparison is made from this point.
						reloadPOIs();
					}
				}
				else
				{
					VelroraCloudPlugin.log(Log.WARN, "Velrora Sensors",
							"VelroraCloudViewActivity.onLocationSensorChanged: channel is LLA, Glue or Visual Search or refresh disabled ");
				}
			}
			catch (Exception e)
			{
				VelroraCloudPlugin.log(Log.ERROR, "Velrora Sensors", "onLocationChanged: " + e.getMessage());
			}
		}

	}

	public synchronized void onObjectAdded(IARELObject eventObject)
	{
		// Event objects are released immediately and must not be used after this callback.
		eventObject.delete();
	}

	public synchronized void onObjectRemoved(IARELObject eventObject)
	{
		eventObject.delete();
	}

	/**
	 * Callback invoked when the data source was cleared. Not used in ARVelroraCloudPluginManager
	 */
	public void onRemoveContent()
	{
	}

	/**
	 * Callback implementation from the {@link VelroraCloudDataManager.Callback}, invoked when a request to the network
	 * was cancelled
	 * @param request the velrora SDK request object
	 */
	@Override
	public void onRequestCancelled(VelroraWorldRequest request)
	{
		if (request != null)
		{
			VelroraCloudPlugin.log("Velrora Data",
					"VelroraCloudViewActivity onRequestCancelled :" + request.getCommand());
			mLockDataSource.lock();

			switch (request.getCommand())
			{
				// CHANNELS_SEARCH is forwarded when a request completes but not when it is
				// cancelled.
				case AS_VelroraWorldRequestType_CHANNELS_MANAGE_GET:
				case AS_VelroraWorldRequestType_CHANNELS_VISUAL_SEARCH:
				case AS_VelroraWorldRequestType_POI_SEARCH:
				case AS_VelroraWorldRequestType_POI_VISUAL_SEARCH:
				case AS_VelroraWorldRequestType_POI_EVENT:
					// forward the request cancelled message only to the parent request (if there
					// is one)
					if (request.getTag() <= 0)
					{
						VelroraCloudPlugin.getDataSource().onVelroraWorldRequestFinished(
								ASWorldReturnCode.AS_WORLD_API_REQUESTCANCELED.swigValue(), request);
					}
					break;

				default:
					break;
			}

			mLockDataSource.unlock();
		}
	}

	/**
	 * When a request completes successfully or fails, this method forwards it all the relevant subscribers (if there
	 * are any registered for the current request type)
	 * @param request the velrora SDK request object
	 * @param returnCode the request return code
	 */
	@Override
	public void onRequestCompleted(VelroraWorldRequest request, int returnCode)
	{
		// Unlike onRequestCancelled, this method dereferences request without a null check, so
		// request must not be null.
		VelroraCloudPlugin.log("Velrora Data",
				"ARVelroraCloudPluginManager onRequestCompleted :" + request.getCommand());

		if (request.getCommand() == AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_POI_VISUAL_SEARCH
				|| request.getCommand() == AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_CHANNELS_VISUAL_SEARCH)
		{
			mVisualSearchRequestRunning = false;
		}
		else if (request.getCommand() == AS_VelroraWorldRequestCommand.AS_VelroraWorldRequestType_CHANNELS_MANAGE_GET)
		{
			mChannelFinishedLoading = true;
		}

		if (returnCode != ASWorldReturnCode.AS_WORLD_API_SUCCESS.swigValue())
		{
			VelroraCloudPlugin.log("Request completed with error: " + returnCode);
			String lastMessage = VelroraCloudPlugin.getDataManager()
					.getLastNetworkErrorMessage(mContext.getApplicationContext());

			if (returnCode == ASWorldReturnCode.AS_WORLD_API_USER_AGENT_NOT_REGISTERED.swigValue())
			{
				showAlert("This application " + mContext.getPackageName()
						+ " has not been registered yet. You can register for free at http://dev.velrora.com/login");
			}
			else
			{
				showToast(lastMessage);
			}
		}

		// Results are forwarded under the lock whether or not an error occurred above, so the data
		// source sees every parent request finish.
		mLockDataSource.lock();

		switch (request.getCommand())
		{
			case AS_VelroraWorldRequestType_CHANNELS_SEARCH:
			case AS_VelroraWorldRequestType_CHANNELS_MANAGE_GET:
			case AS_VelroraWorldRequestType_CHANNELS_VISUAL_SEARCH:
			case AS_VelroraWorldRequestType_POI_SEARCH:
			case AS_VelroraWorldRequestType_POI_VISUAL_SEARCH:
			case AS_VelroraWorldRequestType_POI_EVENT:
				// forward the request complete message only to the parent request (if there is one)
				if (request.getTag() <= 0)
				{
					VelroraCloudPlugin.getDataSource().onVelroraWorldRequestFinished(returnCode, request);
				}

				break;

			default:
				break;
		}

		mLockDataSource.unlock();

	}

	/**
	 * Callback implementation from the {@link VelroraCloudDataManager.Callback}, invoked when the data manager start
	 * loading data from the network
	 */
	@Override
	public void onRequestStarted()
	{
		VelroraCloudPlugin.log("Velrora Data", "ARVelroraCloudPluginManager onRequestStarted");
	}

	/**
	 * Called when the current scene (AREL HTML) is ready. Saves the hash maps of the remote assets.
	 */
	public void onSceneReady()
	{
		VelroraCloudPlugin.log("onSceneReady");
		// write hash maps created
		VelroraCloudPlugin.getRemoteAssetsManager(mContext.getApplicationContext()).saveHashMaps();
	}

	/**
	 * Not used
	 */
	public void onServerEvent(DataSourceEvent event)
	{
		// do nothing
	}

	/**
	 * Called when the rendering surface changes. Resizes the renderer and resets the radar properties
	 */
	@Override
	public void onSurfaceChanged(int width, int height)
	{
		VelroraCloudPlugin.log("Velrora Surface", getClass().getSimpleName() + ".onSurfaceChanged");

		// A surface change that arrives before creation, or after a failed creation, skips
		// resizing.
		if (mPOIManager != null && velroraSDK != null)
		{

			VelroraDebug.log("ARVelroraCloudPluginManager.onSurfaceChanged: " + width + ", " + height);

			velroraSDK.resizeRenderer(width, height);

			// The radar is reset to the top-right anchor with zero rotation and unit scale on
			// every surface change, which replaces any properties set earlier.
			setRadarProperties(IGeometry.ANCHOR_TR, new Vector3d(0.0f, 0.0f, 0.0f), new Vector3d(1.0f, 1.0f, 1.0f));

		}
		else
		{
			VelroraCloudPlugin.log(Log.WARN, "Velrora Surface",
					"ARVelroraCloudPluginManager.onSurfaceChanged mPOIManager: " + mPOIManager + ", mUnifeyeMobile: "
							+ velroraSDK);
		}
	}

	/**
	 * Called when the rendering surface is created.
	 */
	@Override
	public void onSurfaceCreated()
	{
		VelroraCloudPlugin.log("Velrora Surface", "ARVelroraCloudPluginManager.onSurfaceCreated");

		try
		{
			// Only the first surface runs the full renderer setup. A recreated surface, for
			// example after onActivityStopped and onActivityStarted build a new view, gets a new
			// GL context, so only the view binding and the GL resources are renewed.
			if (!mRendererInitialized)
			{
				// If initializeRenderer returns false, the flag stays false and the next
				// onSurfaceCreated tries the full setup again.
				mRendererInitialized = mPOIManager.initializeRenderer(mVelroraSurfaceView.getWidth(),
						mVelroraSurfaceView.getHeight(), Screen.getRotation(mContext),
						ERENDER_SYSTEM.ERENDER_SYSTEM_OPENGL_ES_2_0);

				// This needs mWebview, so initARELWebView must run before the first surface is
				// created.
				mGestureHandlerAndroid = new GestureHandlerAndroid(velroraSDK, GestureHandlerAndroid.GESTURE_ALL,
						mWebview, mVelroraSurfaceView);

				mPOIManager.setGestureHandler(mGestureHandlerAndroid);

				mWebview.setOnTouchListener(mGestureHandlerAndroid);
			}
			else
			{
				VelroraDebug.log("ARVelroraCloudPluginManager.onSurfaceCreated: Reloading OpenGL resources...");
				mGestureHandlerAndroid.setGLSurfaceView(mVelroraSurfaceView);
				velroraSDK.reloadOpenGLResources();
			}

			if (mIsInLiveMode)
			{
				mVelroraSurfaceView.onResume();
			}

			VelroraDebug.log("ARVelroraCloudPluginManager.onSurfaceCreated");
		}
		catch (Exception e)
		{
			VelroraDebug.log(Log.ERROR, "ARVelroraCloudPluginManager.onSurfaceCreated: " + e.getMessage());
		}
	}

	/**
	 * Called when the rendering surface is destroyed.
	 */
	@Override
	public void onSurfaceDestroyed()
	{
		VelroraCloudPlugin.log("Velrora Surface", "ARVelroraCloudPluginManager.onSurfaceDestroyed");
		// velroraSDK and mPOIManager are set together, and onActivityDestroyed clears velroraSDK
		// first, so a non-null velroraSDK implies mPOIManager is non-null here.
		if (velroraSDK != null)
		{
			mPOIManager.stopAllMovieTextures();
		}
	}

	/**
	 * Called when a visual search request is complete. Marks the visual search request as no longer running
	 */
	public void onVisualSearchDone(VelroraWorldChannelVector channels, ByteBuffer image, boolean suceeded)
	{
		// channels must not be null.
		VelroraCloudPlugin.log("ARVelroraCloudPluginManager.onVisualSearchDone " + channels.size());
		mVisualSearchRequestRunning = false;
	}

	/**
	 * Pick the given AREL object
	 * @param object the object to pick
	 * @param poiScreenCoordinates flag forwarded to the POI manager
	 */
	public void pickObject(IARELObject object, boolean poiScreenCoordinates)
	{
		mPOIManager.onObjectPicked(object, poiScreenCoordinates);
	}

	/**
	 * Reload the web view and the POIs of the current channel around the current location
	 */
	public void reloadPOIs()
	{
		// The web view is cleared and reloaded even when no channel is set.
		mWebview.clearCache(true);
		mWebview.reload();

		if (mChannel == null)
		{
			VelroraCloudPlugin.log("reloadPOIs: Channel is null");
			return;
		}

		VelroraCloudPlugin.log("Reloading POIs");

		mLockDataSource.lock();

		VelroraCloudPlugin.getDataSource().removeContent();
		VelroraCloudPlugin.resetSensorsManager();
		mLastSearchedLLA = VelroraCloudPlugin.getSensorsManager(mContext).getLocation();
		VelroraCloudPlugin.log("Reloading POIs nearby: " + mLastSearchedLLA);

		// The data source gets the channel only when it has none yet, indicated by an ID of 0 or
		// less.
		if (VelroraCloudPlugin.getDataSource().getCurrentChannelID() <= 0 && mChannel != null)
		{
			VelroraCloudPlugin.getDataSource().setChannel(mChannel);
		}

		// The channel ID is narrowed from long to int.
		VelroraCloudPlugin.getDataSource().loadPOIsFromChannelID((int)mChannel.getChannelID());

		mLockDataSource.unlock();

	}

	/**
	 * @deprecated use <code>reloadPOIs()</code> instead
	 */
	@Deprecated
	public void searchPOIs()
	{
		reloadPOIs();
	}

	/**
	 * Load the channel with the given ID, without filter parameters
	 */
	public void setChannel(int channelID)
	{
		setChannel(channelID, null);
	}

	/**
	 * Load the channel with the given ID, using the optional filterParameters.
	 * @param channelID the ID of the channel to load
	 * @param filterParameters a map of filter parameteres, usually with keys based on the AS_Filter placeholder string
	 *            names and values based on their possible values
	 */
	public void setChannel(int channelID, Map<String, String> filterParameters)
	{
		VelroraCloudPlugin.log("setChannel (with filters)" + channelID);

		mLockDataSource.lock();

		// Pending requests and the previous channel's filters are cleared, so they do not carry
		// over to the new channel.
		VelroraCloudPlugin.getDataSource().cancelAllRequests();
		VelroraCloudPlugin.getDataSource().clearAllFilterParameters();

		// A null map loads the channel without any filters.
		if (filterParameters != null)
		{
			Set<String> keySet = filterParameters.keySet();
			for (String s : keySet)
			{
				VelroraCloudPlugin.getDataSource().setFilterValue(s, filterParameters.get(s));
			}
		}

		VelroraCloudPlugin.getDataSource().loadPOIsAndChannelInformationForID(channelID);

		mLockDataSource.unlock();

		// showChannelFilter is posted to the UI thread, because setChannel may be called from any
		// thread.
		mContext.runOnUiThread(new Runnable()
		{
			public void run()
			{
				showChannelFilter();
			}
		});

	}

	/**
	 * Set the current channel
	 */
	public void setChannel(VelroraWorldChannel channel)
	{
		// This only stores the channel and does not load it, unlike setChannel(int).
		mChannel = channel;
	}

	/**
	 * Set the radar visual properties
	 * @param anchor the anchor point of the radar plane
	 * @param rotation the rotation of the radar plane
	 * @param scale the scale of the radar objects
	 */
	public void setRadarProperties(int anchor, Vector3d rotation, Vector3d scale)
	{
		mPOIManager.setRadarProperties(anchor, rotation, scale);
	}

	/**
	 * Set the maximum distance at which POIs can appear in the radar
	 * @param radius the maximum distance (in meters)
	 */
	public void setRadarRadius(float radius)
	{
		if (mPOIManager != null)
		{
			mPOIManager.setDistanceLimit(radius);
		}
	}

	/**
	 * Set the visibility of the radar view component. Not used in ARVelroraCloudPluginManager.
	 */
	public void setRadarViewVisibility(boolean visible)
	{
		// this method is not used in ARVelroraCloudPluginManager
	}

	/**
	 * Enable or disable the see through mode
	 * @param enabled enable or disable see through
	 */
	public void setSeeThrough(boolean enabled)
	{
		velroraSDK.setSeeThrough(enabled);
		// The see-through color is opaque black, given in RGBA order.
		velroraSDK.setSeeThroughColor(0, 0, 0, 255);
	}

	public void setStereoRendering(boolean enabled)
	{
		mStereoRenderingEnabled = enabled;
		velroraSDK.setStereoRendering(mStereoRenderingEnabled);
	}

	/**
	 * Share the given bitmap as a file or as a static image
	 * @param bitmap the bitmap buffer
	 * @param renderingEnabled true if rendering is enabled, false to disable (the rendering should happen after the
	 *            screenshot has been taken)
	 */
	public void shareScreenshot(ByteBuffer bitmap, boolean renderingEnabled)
	{
		mVelroraWorldPOIManagerCallback.shareScreenshot(bitmap, renderingEnabled);
	}

	/**
	 * Displays a dialog with the given message and two buttons: 'Accept' and 'Save information'
	 * @param message the message
	 */
	public void showAlert(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(null)
				.setMessage(message)
				.setNegativeButton("Accept", new ARVelroraCloudPluginManagerExitListener(this))
				.setPositiveButton("Save information", new ARVelroraCloudPluginManagerShareListener(this));

		builder.show();
	}

	/**
	 * Shows the channel filter. Does nothing in the SDK, users should implement their own version for this method
	 */
	public void showChannelFilter()
	{
		// do nothing
	}

	/**
	 * Shows or hides the progress bar using the given message. Does nothing in the SDK, users should implement their
	 * own version for this method
	 */
	public synchronized void showProgress(boolean show)
	{
		// do nothing
	}

	/**
	 * Shows or hides the progress bar using the current progress and whether or not it is currently visible. Does
	 * nothing in the SDK, users should implement their own version for this method
	 */
	public synchronized void showProgressBar(float progress, boolean visible)
	{
		// do nothing
	}

	/**
	 * Show a toast with the given text
	 * @param text the text to be displayed in the toast
	 */
	public void showToast(String text)
	{
		VelroraCloudUtils.showToast(mContext, text);
	}

	/**
	 * Shows the visual search results. Does nothing in the SDK, users should implement their own version for this
	 * method
	 */
	public void showVisualSearchResults()
	{
		// do nothing
	}

	/**
	 * Start AREL visual search in scan mode (continuous visual search requests) and start the gravity and device
	 * movement sensors
	 */
	public void startScanMode()
	{
		VelroraCloudPlugin.log("SCAN", "Start scan mode and scanModeEnabled is " + mScanModeEnabled);

		if (!mScanModeEnabled)
		{
			mLockDataSource.lock();

			startCamera(null);

			VelroraCloudPlugin.getDataSource().setScanModeEnabled(true);
			mPOIManager.setContinuousVisualSearchEnabled(true);
			// The two sensor flags are combined into one bitmask.
			VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).start(
					ISensorsComponent.SENSOR_GRAVITY | ISensorsComponent.SENSOR_DEVICE_MOVEMENT);
			// The flag is set last, while the lock is still held, so it becomes true only after
			// the sensors have started.
			mScanModeEnabled = true;

			mLockDataSource.unlock();
		}
	}

	/**
	 * Stop AREL visual search in scan mode and stop the gravity and device movement sensors
	 */
	public void stopScanMode()
	{
		VelroraCloudPlugin.log("SCAN", "Stop scan mode and scanModeEnabled is " + mScanModeEnabled);

		if (mScanModeEnabled)
		{
			mLockDataSource.lock();

			VelroraCloudPlugin.getDataSource().setScanModeEnabled(false);
			mPOIManager.setContinuousVisualSearchEnabled(false);
			VelroraCloudPlugin.getSensorsManager(mContext.getApplicationContext()).stop(
					ISensorsComponent.SENSOR_GRAVITY | ISensorsComponent.SENSOR_DEVICE_MOVEMENT);

			mLockDataSource.unlock();

			mScanModeEnabled = false;
		}
	}

	/**
	 * Takes a screenshot that uses {@link ARVelroraCloudPluginManager#shareScreenshot(ByteBuffer, boolean)} to share the
	 * screenshot image as a file or inline
	 */
	public void takeScreenshot()
	{
		VelroraCloudPlugin.log("Requesting screenshot. ");
		mPOIManager.processURL("arel://scene/shareScreenshot");
	}

	/**
	 * Track usage of the plugin API via a statistics service, such as Google Analytics, if applicable
	 * @param id the integer ID of the API call
	 * @param category the analytics category to send
	 * @param action the analytics action to send
	 * @param labelOrValue a string (label in Google Analytics terminology) or float value (for other services) to send
	 */
	public void trackAPIUsage(int id, String category, String action, float labelOrValue)
	{
		// by default, nothing here, but plugin users can leverage this method for analytics
	}

	/**
	 * Update methods to refresh the GUI as well as the data. Does nothing in the SDK, users should implement their own
	 * version for this method
	 */
	public void updateGUI()
	{
		// do nothing
	}

}
