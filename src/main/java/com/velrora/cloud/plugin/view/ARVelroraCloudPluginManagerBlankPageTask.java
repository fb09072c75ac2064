/*
 * Runnable that loads about:blank into the manager's web view each time it runs.
 */
package com.velrora.cloud.plugin.view;

class ARVelroraCloudPluginManagerBlankPageTask implements Runnable
{
    final ARVelroraCloudPluginManager manager;

	ARVelroraCloudPluginManagerBlankPageTask(ARVelroraCloudPluginManager manager) {
    	this.manager = manager;
	}

	public void run() {
		manager.mWebview.loadUrl("about:blank");
	}
}
