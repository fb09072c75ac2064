package com.velrora.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.webkit.WebView;

import com.velrora.sdk.jni.EGEOMETRY_FOCUS_STATE;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.IVelroraSDK;
import com.velrora.sdk.jni.IVelroraWorldPOIManager;

import java.io.File;
import java.util.concurrent.locks.Lock;

/**
 * Stand-in for the engine SDK's AREL interpreter: runs the AREL scene's JavaScript in the web view
 * given to it. The POI annotations and their geometries are drawn by the engine, which is not
 * here: those helpers give no geometry and do nothing.
 */
public class ARELInterpreterAndroidJava {
	private VelroraWorldPOIManagerCallback mCallback;
	private WebView mWebView;
	private Activity mActivity;

	public void setVelroraWorldPOIManagerCallback(VelroraWorldPOIManagerCallback callback) {
		mCallback = callback;
	}

	public void initWebView(WebView webView, Activity activity) {
		mWebView = webView;
		mActivity = activity;
		webView.getSettings().setJavaScriptEnabled(true);
	}

	/** Runs the script in the web view, on the UI thread; without a web view it runs nowhere. */
	public void executeJavaScript(final String javascript) {
		final WebView webView = mWebView;
		if (webView != null) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webView.loadUrl("javascript:" + javascript);
				}
			});
		}
	}

	/** Lets go of the web view. */
	public void release() {
		mWebView = null;
		mActivity = null;
	}

	public void delete() {
		mCallback = null;
	}

	public static IGeometry getPOIAnnotationForAnnotatedGeometriesGroup(IARELObject poi, File originalImagePath,
			IVelroraSDK velroraSDK, IVelroraWorldPOIManager poiManager, Activity activity, Lock lockDataSource,
			TextPaint paint, Bitmap[] bitmaps, int[] index) {
		return null;
	}

	public static IGeometry getPOIGeometryForAnnotatedGeometriesGroup(Activity activity, IVelroraSDK sdk) {
		return null;
	}

	public static void onPOIGeometryInAnnotatedGeometriesGroupChangedState(Activity activity, IGeometry annotation,
			IARELObject poi, EGEOMETRY_FOCUS_STATE oldState, EGEOMETRY_FOCUS_STATE newState,
			IVelroraWorldPOIManager poiManager) {
	}
}
