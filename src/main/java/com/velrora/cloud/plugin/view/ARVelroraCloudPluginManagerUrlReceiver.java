/*
 * Broadcast receiver that passes the intent's "url" string extra to the POI manager's processURL
 * while holding mLockDataSource; intents without that extra are ignored.
 */
package com.velrora.cloud.plugin.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * This class is used for URL processing
 */
class ARVelroraCloudPluginManagerUrlReceiver extends BroadcastReceiver
{
    final ARVelroraCloudPluginManager manager;

	ARVelroraCloudPluginManagerUrlReceiver(ARVelroraCloudPluginManager manager)
    {
        this.manager = manager;
    }

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String url = intent.getStringExtra("url");
		if (url != null)
		{
			manager.mLockDataSource.lock();
			// The finally block releases the lock even if processURL throws.
			try {
				manager.mPOIManager.processURL(url);
			} finally {
				manager.mLockDataSource.unlock();
			}
		}
	}
}
