package com.velrora.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.IVelroraSDKCallback;
import com.velrora.sdk.jni.VelroraSDK;

/**
 * Stand-in for the engine SDK's AR activity. It creates the engine object, shows the render
 * surface with the subclass's GUI layout (mGUIView) over it, registers the subclass's callback
 * handler, loads the contents once when the surface is first created and then reports the SDK
 * ready. Tracking events and touched geometries come from the engine, which is not here.
 */
public abstract class ARViewActivity extends Activity implements VelroraSurfaceView.Callback {
	public IVelroraSDKAndroid velroraSDK;
	public View mGUIView;
	protected VelroraSurfaceView mSurfaceView;
	private boolean mContentsLoaded;

	protected abstract int getGUILayout();

	protected abstract IVelroraSDKCallback getVelroraSDKCallbackHandler();

	protected abstract void loadContents();

	protected abstract void onGeometryTouched(IGeometry geometry);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		velroraSDK = VelroraSDK.CreateVelroraSDKAndroid(this);
		mSurfaceView = new VelroraSurfaceView(this);
		mSurfaceView.registerCallback(this);
		setContentView(mSurfaceView);
		// shown once the SDK is ready
		mGUIView = View.inflate(this, getGUILayout(), null);
		mGUIView.setVisibility(View.INVISIBLE);
		addContentView(mGUIView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	protected void onStart() {
		super.onStart();
		velroraSDK.registerCallback(getVelroraSDKCallbackHandler());
	}

	@Override
	protected void onResume() {
		super.onResume();
		mSurfaceView.onResume();
	}

	@Override
	protected void onPause() {
		mSurfaceView.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		velroraSDK.delete();
	}

	@Override
	public void onSurfaceCreated() {
		if (!mContentsLoaded) {
			mContentsLoaded = true;
			loadContents();
		}
		IVelroraSDKCallback handler = getVelroraSDKCallbackHandler();
		if (handler != null) {
			handler.onSDKReady();
		}
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		velroraSDK.resizeRenderer(width, height);
	}

	@Override
	public void onSurfaceDestroyed() {
	}

	@Override
	public void onDrawFrame() {
	}
}
