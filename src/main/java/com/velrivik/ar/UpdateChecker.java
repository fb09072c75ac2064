/*
 * Runs an app update. checkUpdate shows a prompt, and confirming it opens a progress dialog and
 * starts DownloadTask on a new thread. That thread reports through UpdateHandler until installApk
 * passes the saved package to the system installer. Separately, fetchLatestVersion POSTs to a
 * version endpoint, parses the JSON reply and compares it with the installed versionName. The
 * progress, progressBar, cancelled, progressDialog and handler fields are shared with the download
 * thread and with this package's listeners.
 */
package com.velrivik.ar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class UpdateChecker {

	/**
	 * Message codes posted by DownloadTask and handled in UpdateHandler.handleMessage.
	 */
	static final int DOWNLOAD = 1;
	static final int DOWNLOAD_FINISH = 2;
	static final int DOWNLOAD_FAILED = 3;

	String apkUrl = "https://www.arvendor.example/AR2.apk";
	private String versionUrl = "https://www.arvendor.example/tap.asp";

	private String promptMessage = "有最新的软件包是否下载？";

	Dialog progressDialog;
	private Dialog promptDialog;
	private Context context;

	/**
	 * Written by UpdateCancelListener and read by the download thread after each chunk.
	 */
	boolean cancelled = false;// 是否取消更新
	/**
	 * Written by the download thread and read by UpdateHandler when it updates the bar.
	 */
	int progress; // 当前进度
	ProgressBar progressBar; // 更新进度条
	private Thread downloadThread; // 下载线程
	
	/**
	 * The Handler is created along with the checker, so it binds to the looper of the constructing
	 * thread, and messages from the download thread are handled on that thread.
	 */
	Handler handler = new UpdateHandler(this);
	
	/**
	 * One DownloadTask instance is shared, and each startDownload wraps it in a fresh Thread.
	 */
	private Runnable downloadTask = new DownloadTask(this);

	public UpdateChecker(Context context) {
		this.context = context;
	}

	/**
	 * Expects a JSON object with string keys "verson" and "description". A missing key or
	 * malformed text raises JSONException and yields null instead of a partly filled VersionInfo.
	 */
	private VersionInfo parseVersion(String jsonStr) {
		VersionInfo versionInfo = null;
		JSONTokener jsonTokener = new JSONTokener(jsonStr);
		try {
			// 获取versionInfo节点
			versionInfo = new VersionInfo();
			JSONObject version = new JSONObject(jsonTokener);
			String verson = version.getString("verson");
			String description = version.getString("description");
			versionInfo.setVersion(verson);
			versionInfo.setDescription(description);
		} catch (JSONException e) {
			e.printStackTrace();
			versionInfo = null;
		}
		return versionInfo;
	}

	/**
	 * Inflates the progress layout and keeps its ProgressBar for UpdateHandler. It shows the
	 * dialog and then starts the download.
	 */
	final void showProgressDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件版本更新");
		final LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.progress, null);
		progressBar = (ProgressBar) v.findViewById(R.id.progress);

		builder.setView(v);
		builder.setNegativeButton("取消", new UpdateCancelListener(this));

		progressDialog = builder.create();
		progressDialog.show();
		// The download starts last, so progressBar is already assigned when the first DOWNLOAD
		// message is handled.
		startDownload();

	}

	private void startDownload() {
		downloadThread = new Thread(downloadTask);
		downloadThread.start();
	}

	/**
	 * Returns silently when the file is absent; otherwise it opens the file with ACTION_VIEW and
	 * the package-archive MIME type. UpdateHandler calls it on DOWNLOAD_FINISH.
	 */
	final void installApk() {
		File apkfile = new File("/sdcard/AR/AR2.apk");
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		context.startActivity(i);
	}

	/**
	 * Shows the download prompt directly, with no version comparison.
	 */
	public void checkUpdate() {
		showUpdateDialog();
	}

	/**
	 * The download button goes on to showProgressDialog through UpdateConfirmListener, and the
	 * later button only closes the prompt.
	 */
	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件版本更新");
		builder.setMessage(promptMessage);
		builder.setPositiveButton("下载", new UpdateConfirmListener(this));
		builder.setNegativeButton("以后再说", new UpdateLaterListener(this));
		promptDialog = builder.create();
		promptDialog.show();
	}

	// returns the server's version info, or null when it matches the installed version
	public VersionInfo fetchLatestVersion() {

		// Makes a blocking HTTP request through requestVersionInfo, so callers should be off the
		// main thread.
		String version = this.getCurrentVersionName();
		String str = requestVersionInfo();
		VersionInfo versionInfo = null;
		if (str != null) {
			versionInfo = this.parseVersion(str);
		}
		// Plain string equality decides the result: server "1.2" with installed "1.2" gives null,
		// while "1.3" or even "1.1" is returned. A failed request or parse also gives null.
		if (versionInfo != null) {
				if(versionInfo.getVersion().equals(version)){
					versionInfo=null;
				}	
		}
		return versionInfo;
	}

	/**
	 * POSTs with no body and returns the response body as text. It returns null when there is no
	 * entity or when a protocol or IO error occurs; those errors are only printed.
	 */
	public String requestVersionInfo() {
		String result = null;
		HttpClient client = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(this.versionUrl);
		try {
			HttpResponse response = client.execute(httppost);
			HttpEntity entity = response.getEntity();
			if (entity != null) {
				try {
					result = EntityUtils.toString(entity);
					Log.i("sysout", "返回值 "+result);
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after success and after every caught exception, so the connection manager is
		// shut down in all of those cases.
		client.getConnectionManager().shutdown();

		return result;
	}

	/**
	 * Looks up this app's own package with no flags and returns its versionName.
	 */
	public String getCurrentVersionName() {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.versionName;
	}
}
