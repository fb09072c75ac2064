package com.velrora.cloud.plugin.data;

import android.content.Context;

import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.VelroraWorldRequest;

/**
 * Stand-in for the engine SDK's cloud data manager: keeps the POI the user selected, the callback
 * for the cloud server's requests and the last network error message. The cloud server is not
 * here: its requests, and their errors, come from whoever plays its part.
 */
public class VelroraCloudDataManager
{
	/** What the data manager reports of the cloud server's requests. */
	public interface Callback
	{
		void onRequestStarted();

		void onRequestCompleted(VelroraWorldRequest request, int returnCode);

		void onRequestCancelled(VelroraWorldRequest request);
	}

	private Callback mCallback;
	private IARELObject mSelectedPOI;
	private String mLastNetworkErrorMessage;

	/** The callback to report to; null reports to no one. */
	public void registerCallback(Callback callback)
	{
		mCallback = callback;
	}

	public void selectPOI(IARELObject poi)
	{
		mSelectedPOI = poi;
	}

	public IARELObject getSelectedPOI()
	{
		return mSelectedPOI;
	}

	public void setLastNetworkErrorMessage(String message)
	{
		mLastNetworkErrorMessage = message;
	}

	/** The message of the last network error, null before any. */
	public String getLastNetworkErrorMessage(Context context)
	{
		return mLastNetworkErrorMessage;
	}
}
