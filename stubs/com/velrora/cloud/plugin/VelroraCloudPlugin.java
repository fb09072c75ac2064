package com.velrora.cloud.plugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.velrora.cloud.plugin.data.RemoteAssetsManager;
import com.velrora.cloud.plugin.data.VelroraCloudDataManager;
import com.velrora.sdk.SensorsComponentAndroid;
import com.velrora.sdk.VelroraWorldPOIManagerCallback;
import com.velrora.sdk.jni.IARELDatasource;

import java.io.File;

/**
 * Stand-in for the engine SDK's cloud plug-in: logging through android.util.Log, the settings,
 * the process-wide data source, sensors manager, data manager and remote assets manager, URLs
 * opened with a view intent and string resources read by name.
 */
public final class VelroraCloudPlugin
{
	private static final String TAG = "VelroraCloudPlugin";

	/** Settings that the plug-in's users may change. */
	public static final class Settings
	{
		/** The camera resolution to start the camera with; -1 keeps the camera's own. */
		public static int cameraWidth = -1;
		public static int cameraHeight = -1;
	}

	/** Whether debug information, such as the memory use, is logged. */
	public static boolean isDebuggable = false;

	private static IARELDatasource sDataSource;
	private static SensorsComponentAndroid sSensorsManager;
	private static VelroraCloudDataManager sDataManager;
	private static RemoteAssetsManager sRemoteAssetsManager;

	public static void log(String message)
	{
		log(Log.DEBUG, TAG, message);
	}

	public static void log(String tag, String message)
	{
		log(Log.DEBUG, tag, message);
	}

	public static void log(int level, String message)
	{
		log(level, TAG, message);
	}

	public static void log(int level, String tag, String message)
	{
		Log.println(level, tag, String.valueOf(message));
	}

	public static synchronized IARELDatasource getDataSource()
	{
		if (sDataSource == null)
		{
			sDataSource = new IARELDatasource();
		}
		return sDataSource;
	}

	public static synchronized void releaseDataSource()
	{
		if (sDataSource != null)
		{
			sDataSource.delete();
			sDataSource = null;
		}
	}

	public static synchronized SensorsComponentAndroid getSensorsManager(Context context)
	{
		if (sSensorsManager == null)
		{
			sSensorsManager = new SensorsComponentAndroid(context.getApplicationContext());
		}
		return sSensorsManager;
	}

	public static synchronized void releaseSensorsManager()
	{
		if (sSensorsManager != null)
		{
			sSensorsManager.pause();
			sSensorsManager.delete();
			sSensorsManager = null;
		}
	}

	/** The sensors manager forgets its last location fix. */
	public static synchronized void resetSensorsManager()
	{
		if (sSensorsManager != null)
		{
			sSensorsManager.reset();
		}
	}

	public static synchronized VelroraCloudDataManager getDataManager()
	{
		if (sDataManager == null)
		{
			sDataManager = new VelroraCloudDataManager();
		}
		return sDataManager;
	}

	public static synchronized RemoteAssetsManager getRemoteAssetsManager(Context context)
	{
		if (sRemoteAssetsManager == null)
		{
			sRemoteAssetsManager = new RemoteAssetsManager();
		}
		return sRemoteAssetsManager;
	}

	/**
	 * Opens the address with a view intent: a local address is a file path, any other a URL. With
	 * forResult the activity is started for the request code REQUEST_WEBSITE.
	 * @return false when the address is empty, has no scheme or no activity can open it
	 */
	public static boolean openURL(Activity activity, String url, boolean local, boolean forResult)
	{
		if (TextUtils.isEmpty(url))
		{
			return false;
		}
		Uri uri = local ? Uri.fromFile(new File(url)) : Uri.parse(url);
		if (uri.getScheme() == null)
		{
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try
		{
			if (forResult)
			{
				activity.startActivityForResult(intent, VelroraWorldPOIManagerCallback.REQUEST_WEBSITE);
			}
			else
			{
				activity.startActivity(intent);
			}
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			log(Log.ERROR, "No activity opens " + url);
			return false;
		}
	}

	/** The app's string resource of that name, or null when it has none. */
	public static String getResourceString(Context context, String name)
	{
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? null : context.getString(id);
	}
}
