package com.velrora.sdk;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.VelroraSDKJNI;

/**
 * Stand-in for the engine SDK's gesture handler, which hands the touches on the AR view to the
 * engine's gestures. No gesture engine is here: every touch is left to the view that got it.
 */
public class GestureHandlerAndroid implements View.OnTouchListener {
	/** Every gesture (a bitmask of them). */
	public static final int GESTURE_ALL = 0xff;

	private long swigCPtr;
	private VelroraSurfaceView mSurfaceView;

	public GestureHandlerAndroid(IVelroraSDKAndroid sdk, int gestures, WebView webView, VelroraSurfaceView surfaceView) {
		swigCPtr = VelroraSDKJNI.new_GestureHandlerAndroid(IVelroraSDKAndroid.getCPtr(sdk), sdk, gestures);
		mSurfaceView = surfaceView;
	}

	public static long getCPtr(GestureHandlerAndroid obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/** The render surface whose geometries the gestures move (a new one after the surface is rebuilt). */
	public void setGLSurfaceView(VelroraSurfaceView surfaceView) {
		mSurfaceView = surfaceView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return false;
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			VelroraSDKJNI.delete_GestureHandlerAndroid(swigCPtr);
			swigCPtr = 0;
		}
	}
}
