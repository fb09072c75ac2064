package com.velrora.sdk;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the engine SDK's render surface. No renderer runs here: the surface counts as
 * created when the view is attached to its window and as destroyed when it is detached, and
 * the registered callback hears of both.
 */
public class VelroraSurfaceView extends GLSurfaceView {

	/** What the surface reports to its owner. */
	public interface Callback {
		void onDrawFrame();

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private Callback mCallback;

	public VelroraSurfaceView(Context context) {
		super(context);
	}

	public void registerCallback(Callback callback) {
		mCallback = callback;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mCallback != null) {
			// Unlike a GLSurfaceView renderer, this runs on the UI thread, with no GL context
			// current.
			mCallback.onSurfaceCreated();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mCallback != null) {
			mCallback.onSurfaceChanged(w, h);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mCallback != null) {
			mCallback.onSurfaceDestroyed();
		}
		super.onDetachedFromWindow();
	}

	/** No render thread to pause. */
	@Override
	public void onPause() {
	}

	/** No render thread to resume. */
	@Override
	public void onResume() {
	}
}
