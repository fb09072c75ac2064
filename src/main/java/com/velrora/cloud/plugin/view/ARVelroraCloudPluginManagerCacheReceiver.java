/*
 * Broadcast receiver that clears the manager's web view cache, disk files included through
 * clearCache(true), on every intent it receives, whatever the intent contains. Any exception, such
 * as the web view not existing yet, is caught and logged, so the broadcast never fails.
 */
package com.velrora.cloud.plugin.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velrora.cloud.plugin.VelroraCloudPlugin;

/**
 * This class is used  for WebView cache clearing
 */
class ARVelroraCloudPluginManagerCacheReceiver extends BroadcastReceiver
{
    final ARVelroraCloudPluginManager manager;

	ARVelroraCloudPluginManagerCacheReceiver(ARVelroraCloudPluginManager manager)
    {
        this.manager = manager;
    }

	@Override
	public void onReceive(Context context, Intent intent)
	{
		try{
			manager.mWebview.clearCache(true);
			VelroraCloudPlugin.log("AREL webview cache cleared");
		}catch(Exception e){
			VelroraCloudPlugin.log("Error clearing AREL webview cache");
		}
	}
}
