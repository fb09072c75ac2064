/*
 * Full-screen video player. It reads a URI string from the "key" intent extra and plays it with a
 * media controller. Listeners close the activity when playback completes and show a message on
 * error.
 */
package com.velrivik.ar;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.MediaController;
import android.widget.VideoView;

public class PalyActivity extends Activity {

	VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, which Android enforces by
		// throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置全屏显示
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.paly_lay);

		 // 得到播放地址  
		String intentStr = getIntent().getStringExtra("key");
		
		Log.i("sysout", "3g2l路径   "+intentStr);
		
		

        	videoView = (VideoView) this.findViewById(R.id.videoView);  
        // A null or empty extra skips playback entirely, but the listeners below are still
        // attached, so the screen stays open and shows nothing.
        if (intentStr != null && !intentStr.equals("")) {  
    		
            videoView.setVideoURI(Uri.parse(intentStr));  
            
            MediaController mc = new MediaController(this);  
            videoView.setMediaController(mc);  
            
            videoView.start();  
            
            
        }  
        
		
		
		videoView.setOnCompletionListener(new PlayCompletionListener(this));
		
		videoView.setOnErrorListener(new PlayErrorListener(this));


		

	}

}
