/*
 * Dialog button listener that dismisses the dialog when one is given and then finishes the
 * manager's activity, closing the screen whichever button was pressed.
 */
package com.velrora.cloud.plugin.view;

import android.content.DialogInterface;

class ARVelroraCloudPluginManagerExitListener implements DialogInterface.OnClickListener{
    final ARVelroraCloudPluginManager manager;

	ARVelroraCloudPluginManagerExitListener(ARVelroraCloudPluginManager manager)
    {
        this.manager = manager;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
			if (dialog!=null) dialog.dismiss();
			manager.mContext.finish();
	}
}
