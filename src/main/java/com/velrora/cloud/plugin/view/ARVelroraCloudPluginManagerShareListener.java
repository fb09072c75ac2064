/*
 * Dialog button listener that opens a system chooser to share a plain-text message carrying the
 * app's package name as its application ID, then dismisses the dialog.
 */
package com.velrora.cloud.plugin.view;

import android.content.DialogInterface;
import android.content.Intent;

class ARVelroraCloudPluginManagerShareListener implements DialogInterface.OnClickListener{
    final ARVelroraCloudPluginManager manager;

	ARVelroraCloudPluginManagerShareListener(ARVelroraCloudPluginManager manager)
    {
        this.manager = manager;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

		Intent intent=new Intent(android.content.Intent.ACTION_SEND);

		intent.addCategory(Intent.CATEGORY_DEFAULT);

		intent.setType("text/plain");

		intent.putExtra(Intent.EXTRA_SUBJECT, "JunaioPlugin");

		intent.putExtra(Intent.EXTRA_TEXT, "You can register your application for free here: http://developer.example/login \n\n Your Application ID: "+manager.mContext.getPackageName());

		// createChooser lets the user pick the sending app; the dialog is dismissed afterwards,
		// and only if one was passed.
		manager.mContext.startActivity(Intent.createChooser(intent, "Choose"));
		
		if (dialog!=null) dialog.dismiss();
		
	}
}
