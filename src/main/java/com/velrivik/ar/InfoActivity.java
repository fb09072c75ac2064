/*
 * Shows an information page in a WebView behind a loading dialog, which InfoWebViewClient closes
 * when the page finishes. A back control finishes the activity, and a second control opens the
 * dialer through dialPhone.
 */
package com.velrivik.ar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public class InfoActivity extends Activity {
	private WebView webView=null;
	ProgressDialog loadingDialog = null;
    /**
     * Uses the DIAL action, which opens the dialer with the number filled in but places no call.
     */
    void dialPhone(View view) {  
        String num = "01234567890".trim();  
        if (num.length() != 0) {  
            Intent myIntentDial = new Intent("android.intent.action.DIAL",  
                    Uri.parse("tel:" + num));      //动作，货拨号地址  
            myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(myIntentDial);  
        }           
    } 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info_activity);	
		getWindowManager();
		webView = (WebView) findViewById(R.id.webView);
        // Without a WebView in the layout, no page is loaded, so no dialog is shown and no client
        // is set.
        if(webView != null){
        	webView.setWebViewClient(new InfoWebViewClient(this));
        	loadPage("http://www.arvendor.example/apptest/phonepage/index.html");
        }		
		findViewById(R.id.tv_Lef_info).setOnClickListener(new InfoBackClickListener(this));		
		findViewById(R.id.tel_info).setOnClickListener(new InfoDialClickListener(this));
	}	
	
	public void loadPage(String url){
		if(this.webView != null){
			 this.webView.loadUrl(url);
			 // Each call replaces the field, and InfoWebViewClient dismisses whichever dialog the
			 // field holds when a page finishes.
			 loadingDialog= ProgressDialog.show(this, null, "页面加载中，请稍后..");
			 this.webView.reload(); 
		}
	}
	

	
}
