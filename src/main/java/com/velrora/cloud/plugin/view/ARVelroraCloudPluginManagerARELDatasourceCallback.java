/*
 * Adapts the SDK's AREL data-source callbacks to ARVelroraCloudPluginManager, whose fields (web
 * view, channel, POI manager, loading flags) act as the shared state. Each callback logs, may
 * update manager fields on the calling thread, and hands any view work to the UI thread through
 * manager.mContext.runOnUiThread or the surface view's post queue. Channels and AREL objects that
 * are passed in are rebuilt with new VelroraWorldChannel(...) or clone() before being handed
 * onward, so the posted Runnables and the manager keep their own instances. Only loadARELWebPage
 * waits for its UI work to run.
 */
package com.velrora.cloud.plugin.view;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.sdk.jni.ARELSceneOptionVector;
import com.velrora.sdk.jni.ByteBuffer;
import com.velrora.sdk.jni.Camera;
import com.velrora.sdk.jni.DataSourceEvent;
import com.velrora.sdk.jni.IARELDatasourceDelegate;
import com.velrora.sdk.jni.IARELObject;
import com.velrora.sdk.jni.VelroraWorldChannel;
import com.velrora.sdk.jni.VelroraWorldChannelVector;
import com.velrora.sdk.jni.PathOrURL;

import java.util.concurrent.Semaphore;

public class ARVelroraCloudPluginManagerARELDatasourceCallback extends
		IARELDatasourceDelegate {
	final ARVelroraCloudPluginManager manager;

	public ARVelroraCloudPluginManagerARELDatasourceCallback(
			ARVelroraCloudPluginManager manager) {
		this.manager = manager;
	}

	@Override
	public void loadARELWebPage(final PathOrURL url) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.loadARELWebPage "+url.asStringForLogging());

		// Starts with zero permits, so acquire() below blocks until the UI Runnable calls
		// release() after loadUrl, and the callback returns only once the page load has been
		// issued.
		final Semaphore mutex=new Semaphore(0);//Use semaphore
		
		manager.mContext.runOnUiThread(new Runnable() {
			public void run() {
				
				if (url.isPath()) {
					manager.mWebview.loadUrl("file://"
							+ url.asPath().getAbsolutePath());
				} else {
					manager.mWebview.loadUrl(url.asURL());
				}
				mutex.release();
			}
		});
		
		// If the wait is interrupted, the method logs and returns, possibly before loadUrl has
		// run.
		try {
			mutex.acquire();
		} catch (InterruptedException e) {
			VelroraCloudPlugin.log("ARELDatasourceCallback.loadARELWebPage: "+e.getMessage());
		}
	}

	@Override
	public void logAPIUsage(int logType, String category, String action, float labelOrValue) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.logAPIUsage");
		manager.trackAPIUsage(logType, category, action, labelOrValue);
	}

	@Override
	public void onActivityChanged(final boolean displayActivityView,
			final boolean displayProgressBar, final float progress) {

		Runnable task = new Runnable() {
			@Override
			public void run() {
				manager.showProgress(displayActivityView);
				// Progress is scaled by 100 before display, so 0.25 is shown as 25.
				manager.showProgressBar(progress * 100, displayProgressBar);
			}
		};

		// Execute on surfaceView if possible, the UI thread otherwise
		if (manager.mVelroraSurfaceView != null)
			manager.mVelroraSurfaceView.post(task);
		else
			manager.mContext.runOnUiThread(task);

		VelroraCloudPlugin
				.log("ARELDatasourceCallback",
                        "ARELDatasourceCallback "+String.format("onActivityChanged displayActivityView: %b displayProgressBar %b %f",
						displayActivityView, displayProgressBar, progress));
	}

	@Override
	public void onChannelDataLoaded(VelroraWorldChannel channelData) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onChannelDataLoaded "+channelData.getChannelID());
		manager.mChannelFinishedLoading = true;
		// The previous channel's native object is released with delete() before the field is
		// replaced, so only one channel instance is held at a time.
		if (manager.mChannel != null) {
			manager.mChannel.delete();
			manager.mChannel = null;
		}
		manager.mChannel = new VelroraWorldChannel(channelData);

		manager.mContext.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				manager.updateGUI();
			}
		});

	}

	@Override
	public void onChannelWillChange(long newChannelID) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onChannelWillChange: " + newChannelID);
		manager.onChannelWillChange(newChannelID);
	}

	@Override
	public void onChannelsVisualSearchDone(
			final VelroraWorldChannelVector matchingChannels,
			final ByteBuffer linkData, final boolean success) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onChannelsVisualSearchDone "+matchingChannels.size());
		
		//Copy data
		final VelroraWorldChannelVector copy=new VelroraWorldChannelVector();
		// Each match is rebuilt into a new vector before the hand-off, so the UI Runnable works on
		// copies rather than on matchingChannels; linkData is passed on as received.
		for(int i=0;i<matchingChannels.size();i++){
			VelroraCloudPlugin.log(matchingChannels.get(i).getChannelID()+" - "+matchingChannels.get(i).getName());
			copy.add(new VelroraWorldChannel(matchingChannels.get(i)));
		}

		
		manager.mContext.runOnUiThread(new Runnable() {
			public void run() {
				VelroraCloudPlugin.log("ARELDatasourceCallback.onChannelsVisualSearchDone.runOnUiThread "+matchingChannels.size());
				manager.onVisualSearchDone(copy, linkData, success);
			}
		});
	}

	@Override
	public void onDataSourceEvent(DataSourceEvent eventType) {
		manager.onServerEvent(eventType);
	}

	@Override
	public void onDidAddObject(IARELObject object) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onDidAddObject "+object.getName()+" visible on radar: "+object.isVisibleOnRadar()+" visible on map"+object.isVisibleOnMapList());
		// Cloned before posting, so onObjectAdded receives an instance owned by this side of the
		// callback.
		final IARELObject objectCopy = object.clone();
		manager.mContext.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				manager.onObjectAdded(objectCopy);
			}
		});

	}

	@Override
	public void onDidRemoveContent(boolean removedAllContent) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onDidRemoveContent channel cleared: "+ removedAllContent);
	}

	@Override
	public void onScanModeEnabled(boolean enabled) {
		// The base implementation runs before the manager starts or stops scan mode.
		super.onScanModeEnabled(enabled);
		if (enabled)
			manager.startScanMode();
		else
			manager.stopScanMode();

	}

	@Override
	public void onSceneOptionsParsed(ARELSceneOptionVector options) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onSceneOptionsParsed");
		super.onSceneOptionsParsed(options);
	}

	@Override
	public void onSceneReady() {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onSceneReady ");
		// Marks loading as done and resets the pending channel and distance limit to -1 on the
		// calling thread, before the UI-side manager.onSceneReady runs.
		manager.mChannelFinishedLoading=true;
		manager.mPedingChannelLoad=-1;
		manager.mPOIManager.setDistanceLimit(-1);
		manager.mContext.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				manager.onSceneReady();			
			}

		});
	}

	@Override
	public void onWillRemoveContent() {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onWillRemoveContent");
		// Sounds are stopped and, when the front camera is active, startCamera(null) is called
		// before the UI thread blanks the web view and runs onRemoveContent.
		manager.mVelroraWorldPOIManagerCallback.stopSound(null, null, null, false);
		if(manager.velroraSDK.getCamera().getFacing()==Camera.FACE_FRONT)
		{
			manager.startCamera(null);
		}
		manager.mContext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				manager.mWebview.loadUrl("about:blank");
				manager.onRemoveContent();
			}
		});
	}

	@Override
	public void onWillRemoveObject(IARELObject object) {
		VelroraCloudPlugin.log("ARELDatasourceCallback","ARELDatasourceCallback.onWillRemoveObject "+object.getName());
		final IARELObject objectCopy = object.clone();
		// Unlike onDidAddObject, the removal is reported on the calling thread rather than posted,
		// so it reaches the manager before this callback returns.
		manager.onObjectRemoved(objectCopy);
	}
}
