package com.velrora.cloud.plugin.view;

/**
 * Runnable that clears the web view by loading about:blank.
 */
class ARVelroraCloudPluginManagerBlankPageTask implements Runnable
{
    final ARVelroraCloudPluginManager outer;

	ARVelroraCloudPluginManagerBlankPageTask(ARVelroraCloudPluginManager outer) {
    	this.outer = outer;
	}

	public void run() {
		outer.mWebview.loadUrl("about:blank");
	}
}
