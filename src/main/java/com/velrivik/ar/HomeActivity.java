/*
 * An Android augmented-reality screen that fetches a content package, unpacks it under external
 * storage, parses its XML configuration and places a 3D model or a movie on the tracked target,
 * with an image pager and a contact card for the person the package describes. onCreate starts the
 * update check and sets rootPath; downloadZip streams the archive to rootPath/folderName.zip and
 * unzipInBackground extracts it on a thread. loadConfig fills configList, pagePaths and the user
 * fields, and loadModel, loadMovie, setupPager and saveContact read files from
 * rootPath/folderName. Worker code reports through sendWhat, posting integer codes to
 * messageHandler, while arMode decides whether the model or the movie is visible.
 */
package com.velrivik.ar;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.CommonDataKinds.Website;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velrora.sdk.ARViewActivity;
import com.velrora.sdk.jni.EGEOMETRY_TYPE;
import com.velrora.sdk.jni.ETRACKING_STATE;
import com.velrora.sdk.jni.IGeometry;
import com.velrora.sdk.jni.IVelroraSDKAndroid;
import com.velrora.sdk.jni.IVelroraSDKCallback;
import com.velrora.sdk.jni.Rotation;
import com.velrora.sdk.jni.Vector3d;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Acts as the pager's page-change listener, so page selection drives the dot indicator; the base
 * activity gets its layout and SDK callback from getGUILayout and getVelroraSDKCallbackHandler.
 */
public class HomeActivity extends ARViewActivity implements
		OnPageChangeListener {
	// xml 信息地址
	String baseUrl = "http://www.arcard.example/ar5/";

	String archiveKey = "ZIP_PASSWORD_PLACEHOLDER";
	/**
	 * Created in onCreate, handed to the base class by getVelroraSDKCallbackHandler, then released
	 * and set to null in onDestroy.
	 */
	private VelroraCallback callbackHandler;

	/**
	 * Fixed file name joined to rootPath/folderName by onGeometryTouched to build the playback
	 * path; it is separate from the trackName values parsed in loadConfig.
	 */
	private String videoFileName = "resoures_2.mp4";
	// 下载tracking.xml
	String trackingDataFile = "trackingData.xml";
	String infoFile = "info.xml";
	/**
	 * Empty until onCreate finds mounted external storage, then <external storage>/androidAR.
	 * Every package path is rootPath + separator + folderName + separator + file, so while this
	 * stays empty such paths begin at File.separator.
	 */
	String rootPath = "";
	String tempPath = "";
	/**
	 * 包目录
	 */
	String folderName = "";

	/**
	 * 关闭系统对话框广播
	 */
	private HomeKeyReceiver closeDialogReceiver = null;
	/*
	 * 状态
	 */
	int state = 1;
	/**
	 * URL类型，链接地址
	 */
	String userUrl = "";
	/**
	 * Filled from attributes of the user element in loadConfig. JDOM's getAttributeValue returns
	 * null for a missing attribute, so these start as empty strings but can become null after
	 * parsing.
	 */
	String userName = "";
	String userGivenName = "";
	String userMail = "";
	String userPhone = "";
	String userPhone2 = "";
	String userFax = "";
	String userTel = "";
	String userTel2 = "";
	String userDepartment = "";
	String userAddress = "";
	String userPosition = "";
	/**
	 * Unlike the user fields above, this starts as null and is only set by loadConfig.
	 */
	String companyName;
	/**
	 * File name taken from the head_portrait attribute of the mode element; saveContact and
	 * onGeometryTouched both resolve it under rootPath/folderName.
	 */
	private String headPortrait;

	ETRACKING_STATE trackingState;

	/**
	 * Each is created at most once, by loadModel or loadMovie; while it is non-null, later load
	 * calls leave the existing geometry unchanged.
	 */
	IGeometry modelGeometry;
	IGeometry movieGeometry;
	Boolean isReady = false;
	Boolean isDownloading = false;
	/**
	 * 1识别3D 2识别视频
	 */
	int arMode = 1;
	/**
	 * Replaced with a fresh list on each successful parse and holds one TrackedItem per configure
	 * element, whether or not that element is enabled.
	 */
	List<TrackedItem> configList = new ArrayList<TrackedItem>();
	private TextView titleView;
	// 分享
	RelativeLayout popLayout;
	RelativeLayout qrLayout;
	ImageView popIcon;
	TextView popName;
	TextView popPhone;
	TextView popMail;
	TextView popAddress;
	TextView popUrl;
	TextView popCompany;
	TextView popPosition;
	TextView popDepartment;
	TextView telView;
	TextView bottomHintView;
	ImageView leftArrow;
	private RelativeLayout navLayout;
	RelativeLayout bottomLayout;
	private LinearLayout infoLayout;
	private ViewPager viewPager;
	/**
	 * Page image file names collected from the enabled image entry in loadConfig, at most three;
	 * setupPager and createIndicators size and fill their arrays from it.
	 */
	private ArrayList pagePaths;
	private HomePagerAdapter pageAdapter;
	RelativeLayout pptLayout;
	LinearLayout roundLayout;
	// 需要显示的view声明
	ImageView[] pageViews;
	/**
	 * Parallel to pageViews: both have length pagePaths.size() and index i in each belongs to the
	 * same page.
	 */
	ImageView[] dotViews;

	Bitmap currentBitmap;
	PopupWindow infoPopup;
	ProgressBar progressBar;
	ProgressBar downloadProgress;
	TextView progressText;
	TextView arHintView;
	ImageView imageButton;
	ImageView modelButton;
	ImageView videoButton;
	ImageView scanImage;
	/**
	 * totalSize comes from the response's content length and downloadedSize grows by each chunk
	 * read in downloadZip; the progress message posted after every chunk is how the handler side
	 * learns of these values.
	 */
	int downloadPercent;
	int totalSize;
	int downloadedSize;
	VersionInfo latestVersion;
	UpdateChecker updateChecker;

	/**
	 * Set by loadConfig from the trackPath of the last enabled video entry and the last enabled
	 * image entry.
	 */
	String videoTrackPath;
	String imageTrackPath;

	/**
	 * Compared against the configure element's type attribute in loadConfig to choose how that
	 * entry is parsed.
	 */
	String videoExt = "mp4";
	String md2Ext = "md2";
	String objExt = "obj";

	// 创建handler对象
	private Handler messageHandler = new UiMessageHandler(this);

	/**
	 * Posts a Message carrying only a what code. Codes sent in this class: 0 download start, 1
	 * chunk written, 2 download finished, 105 config parse failure, 106 and 109 after parsing, 115
	 * not enough storage, 151 model created, 152 movie created while in video mode, 400 download
	 * error.
	 */
	void sendWhat(int what) {
		Message msg = new Message();
		msg.what = what;
		messageHandler.sendMessage(msg);
	}

	/**
	 * Called from onResume; each call creates a new HomeKeyReceiver listening for
	 * ACTION_CLOSE_SYSTEM_DIALOGS and stores it, so it pairs with the unregister done in onPause.
	 */
	private void registerCloseReceiver(Context context) {
		// 注册广播接收者
		closeDialogReceiver = new HomeKeyReceiver(this);
		IntentFilter filter = new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		context.registerReceiver(closeDialogReceiver, filter);
	}

	private void unregisterCloseReceiver(Context context) {
		// The null check covers a pause that arrives before any registration has happened.
		if (closeDialogReceiver != null) {
			// 取消广播的注册
			context.unregisterReceiver(closeDialogReceiver);
		}
	}

	/**
	 * 加载影片
	 * 
	 * @param path
	 *            影片名称
	 */
	final void loadMovie(String path, int mode, float scale, String coordID,
			float[] rotation, float[] translation) {
		// Resolves the movie inside the extracted package directory, for example
		// rootPath/pkg/clip.mp4.
		String movieFile = rootPath + File.separator + folderName
				+ File.separator + path;
		// Only the first successful creation is kept; a later call with another path does nothing
		// while movieGeometry is set.
		if (movieGeometry == null) {
			movieGeometry = velroraSDK.createGeometryFromMovie(movieFile, false);
			if (movieGeometry != null) {
				movieGeometry.setScale(scale);
				// rotation and translation must each hold at least three values; indexes 0 to 2
				// are read as x, y and z.
				movieGeometry.setRotation(new Rotation(rotation[0],
						rotation[1], rotation[2]));
				movieGeometry.setTranslation(new Vector3d(translation[0],
						translation[1], translation[2]));
				// The geometry is named after the coordinate id, unlike the model, which is named
				// after folderName.
				movieGeometry.setName(coordID);
				movieGeometry.startMovieTexture(true);
				// arMode 2 shows the movie right away and posts 152; in any other mode it is
				// created hidden.
				if (arMode == 2) {
					movieGeometry.setVisible(true);
					sendWhat(152);
				} else {
					movieGeometry.setVisible(false);
				}
			}
		}
	}

	/**
	 * 加载模型
	 * 
	 * @param model
	 *            模型名称
	 */
	final void loadModel(String model, int mode, float modelScale,
			float[] rotation, float[] translation) {
		String modelFile = rootPath + File.separator + folderName
				+ File.separator + model;
		// Loads only while no model exists yet, so the first successful createGeometry result is
		// kept.
		if (modelFile != null && modelGeometry == null) {
			Log.i("sysout", "安装路径" + modelFile);
			modelGeometry = velroraSDK.createGeometry(modelFile);
			if (modelGeometry != null) {
				// One value scales all three axes evenly: modelScale 0.5 gives (0.5, 0.5, 0.5).
				modelGeometry.setScale(new Vector3d(modelScale, modelScale,
						modelScale));
				modelGeometry.setRotation(new Rotation(rotation[0],
						rotation[1], rotation[2]));
				modelGeometry.setTranslation(new Vector3d(translation[0],
						translation[1], translation[2]));
				modelGeometry.setName(folderName);
				// Visible only in model mode (arMode 1); 151 is posted after creation either way,
				// unlike the movie, which posts 152 only when shown.
				if (arMode == 1) {
					modelGeometry.setVisible(true);
				} else {
					modelGeometry.setVisible(false);
				}
				sendWhat(151);
			}
		}
	}

	/**
	 * 保持名片
	 */
	final void saveContact(String userName, String department, String company,
			String mail, String tel, String position, String phone,
			String url, String address, String fax, String phone2,
			String tel2, String givenName) {
		// An empty raw contact is inserted first so its id can link each data row added below;
		// parseId reads that id from the end of the returned URI.
		ContentValues cv = new ContentValues();
		Uri uri = getContentResolver().insert(RawContacts.CONTENT_URI, cv);
		long rawContactId = ContentUris.parseId(uri);
		cv.clear();
		// 姓名
		cv.put(Data.RAW_CONTACT_ID, rawContactId);
		cv.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
		// The userName parameter shadows the field of the same name and goes into the family-name
		// column, while givenName fills the given name.
		cv.put(StructuredName.FAMILY_NAME, userName);
		cv.put(StructuredName.GIVEN_NAME, givenName);
		getContentResolver().insert(Data.CONTENT_URI, cv);
		// 公司，职位
		cv.clear();
		cv.put(Data.RAW_CONTACT_ID, rawContactId);
		cv.put(Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE);
		// The organization row's label is filled with the person's name, together with title,
		// company and work type.
		cv.put(Organization.LABEL, userName);
		cv.put(Organization.TITLE, position);
		cv.put(Organization.COMPANY, company);
		cv.put(Organization.TYPE, Organization.TYPE_WORK);
		getContentResolver().insert(Data.CONTENT_URI, cv);
		// 邮箱
		cv.clear();
		cv.put(Data.RAW_CONTACT_ID, rawContactId);
		cv.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
		cv.put(Email.DATA, mail);
		cv.put(Email.TYPE, Email.TYPE_WORK);
		getContentResolver().insert(Data.CONTENT_URI, cv);
		cv.clear();
		// 网址
		cv.put(Data.RAW_CONTACT_ID, rawContactId);
		cv.put(Data.MIMETYPE, Website.CONTENT_ITEM_TYPE);
		cv.put(Website.URL, url);
		cv.put(Website.TYPE, Website.TYPE_WORK);
		getContentResolver().insert(Data.CONTENT_URI, cv);
		// 工作手机
		cv.clear();
		// The work mobile, office phone and work fax rows are inserted even when their values are
		// empty strings; only phone2 and tel2 are skipped when empty.
		cv.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
				rawContactId);
		cv.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
		cv.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
		cv.put(ContactsContract.CommonDataKinds.Phone.TYPE,
				ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		// 移动电话
		if (!phone2.equals("")) {
			cv.clear();
			cv.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
					rawContactId);
			cv.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
			cv.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone2);
			cv.put(ContactsContract.CommonDataKinds.Phone.TYPE,
					ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE);
			getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		}
		// 办公电话
		cv.clear();
		cv.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
				rawContactId);
		cv.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
		cv.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel);
		cv.put(ContactsContract.CommonDataKinds.Phone.TYPE,
				ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		// 办公电话2
		if (!tel2.equals("")) {
			cv.clear();
			cv.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
					rawContactId);
			cv.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
			cv.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel2);
			cv.put(ContactsContract.CommonDataKinds.Phone.TYPE,
					ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
			getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		}
		// 传真
		cv.clear();
		cv.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
				rawContactId);
		cv.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
		cv.put(ContactsContract.CommonDataKinds.Phone.NUMBER, fax);
		cv.put(ContactsContract.CommonDataKinds.Phone.TYPE,
				ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		// 地址
		cv.clear();
		cv.put(ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
				rawContactId);
		cv.put(ContactsContract.Data.MIMETYPE,
				StructuredPostal.CONTENT_ITEM_TYPE);
		cv.put(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
				address);
		cv.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
				ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
		getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		// 头像
		cv.clear();
		cv.put(Data.RAW_CONTACT_ID, rawContactId);
		cv.put(Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
		String imageFile = rootPath + File.separator + folderName
				+ File.separator + headPortrait;
		File photoFile = new File(imageFile);
		byte[] photoBuffer = null;
		// A photo row is added only when the portrait file exists; if decoding returns null,
		// photoBuffer stays null and the row is inserted with no image bytes.
		if (photoFile.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getPath());
			if (bitmap != null) {
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// PNG is lossless, so the quality value 100 does not change the output bytes.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				photoBuffer = stream.toByteArray();
			}
			// 添加照片（byte值）
			cv.clear();
			cv.put(Data.RAW_CONTACT_ID, rawContactId);
			cv.put(Data.MIMETYPE, Photo.CONTENT_ITEM_TYPE);
			cv.put(ContactsContract.CommonDataKinds.Photo.PHOTO, photoBuffer);
			getContentResolver().insert(ContactsContract.Data.CONTENT_URI, cv);
		}
	}

	/**
	 * 删除文件夹
	 */
	public static void deleteRecursive(String path) {
		// The contents are emptied first because File.delete does not remove a non-empty
		// directory; for a plain file deleteContents does nothing and the file is deleted
		// directly. Exceptions are printed and swallowed.
		try {
			deleteContents(path);
			File file = new File(path);
			file.delete();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * 删除文件夹下所有文件，有子文件夹被删除时返回true
	 */
	public static boolean deleteContents(String path) {
		// Returns false for a missing path or a plain file; returns true once any subdirectory is
		// met. Example: /a holding file x and directory y deletes x, empties and deletes y, and
		// returns true.
		boolean result = false;
		File dir = new File(path);
		if (dir.exists() && dir.isDirectory()) {
			// recursive is ok,because if the dir is empty, the for
			// will not be excuted
			for (String file : dir.list()) {
				File f;
				// Avoids a doubled separator when the caller's path already ends with one.
				if (path.endsWith(File.separator)) {
					f = new File(path + file);
				} else {
					f = new File(path + File.separator + file);
				}
				if (f.isFile()) {
					f.delete();
				}
				if (f.isDirectory()) {
					// A subdirectory is emptied here and then removed by deleteRecursive, which
					// repeats the emptying before deleting the folder itself.
					deleteContents(path + "/" + file);
					deleteRecursive(path + "/" + file);
					result = true;
				}
			}
		}
		return result;

	}

	/**
	 * 解析配置文件
	 */
	void loadConfig(String configInfoPath) {
		SAXBuilder builder = new SAXBuilder();
		// Any external entity the XML refers to resolves to empty input, so building the document
		// reads only the local file.
		builder.setEntityResolver(new EntityResolver() {
			@Override
			public InputSource resolveEntity(String publicId, String systemId) {
				// 不加载外部实体
				return new InputSource(new StringReader(""));
			}
		});
		File file = new File(configInfoPath);
		try {
			// When the file is missing the method returns without posting any message.
			if (file.exists()) {
				Document doc = builder.build(file);
				Element system = doc.getRootElement();
				// The root must have a mode child, and later a user child; a missing one ends in a
				// NullPointerException, which the two catch blocks below do not handle.
				Element mode = system.getChild("mode");
				headPortrait = mode.getAttributeValue("head_portrait");
				List list = system.getChildren("configure");
				configList = new ArrayList();
				for (int i = 0; i < list.size(); i++) {
					TrackedItem config = new TrackedItem();
					Element configElement = (Element) list.get(i);
					String type = configElement.getAttributeValue("type");
					// Every configure element needs an isExist child, and only the exact text
					// "true" enables the entry; the item records both values even when disabled.
					String isExist = configElement.getChildText("isExist");
					config.setEnabled(isExist);
					config.setKind(type);
					if (isExist.equals("true")) {
						if (type.equals("image")) {
							String page1 = configElement.getChildText("page_1");
							String page2 = configElement.getChildText("page_2");
							String page3 = configElement.getChildText("page_3");
							if (pagePaths != null) {
								pagePaths = null;
							}
							// A new list per image entry keeps only non-empty pages in order:
							// page_1 "a.png", page_2 "", page_3 "c.png" gives [a.png, c.png].
							pagePaths = new ArrayList();
							if (page1 != null && !page1.equals("")) {
								pagePaths.add(page1);
							}
							if (page2 != null && !page2.equals("")) {
								pagePaths.add(page2);
							}
							if (page3 != null && !page3.equals("")) {
								pagePaths.add(page3);
							}
							String imageTrack = configElement
									.getChildText("trackPath");
							String coordinateId = configElement
									.getChildText("trackDir");
							config.setTrackPath(imageTrack);
							config.setTrackDir(coordinateId);
							imageTrackPath = imageTrack;
						} else if (type.equals(md2Ext) || type.equals(objExt)) {
							String trackName = configElement
									.getChildText("trackName");
							String scale = configElement
									.getChildText("trackScale");
							String trackPath = configElement
									.getChildText("trackPath");
							String coordId = configElement
									.getChildText("trackDir");
							String rotation = configElement
									.getChildText("rotation");
							String translation = configElement
									.getChildText("translation");
							String[] rotationArray = rotation.split(",");
							String[] transArray = translation.split(",");
							float rotationArr[] = new float[transArray.length];
							float transArr[] = new float[transArray.length];
							for (int j = 0; j < transArray.length; j++) {
								rotationArr[j] = Float.parseFloat(rotationArray[j]);
								transArr[j] = Float.parseFloat(transArray[j]);
							}
							config.setRotation(transArr);
							config.setTranslation(rotationArr);
							config.setTrackDir(coordId);
							config.setTrackName(trackName);
							// Float.parseFloat throws an unchecked NumberFormatException on a
							// missing or malformed scale, and that escapes this method.
							config.setScale(Float.parseFloat(scale));
							config.setTrackPath(trackPath);
						} else if (type.equals(videoExt)) {
							String trackName = configElement
									.getChildText("trackName");
							String scale = configElement
									.getChildText("trackScale");
							String trackPath = configElement
									.getChildText("trackPath");
							String coordId = configElement
									.getChildText("trackDir");
							String rotation = configElement
									.getChildText("rotation");
							String translation = configElement
									.getChildText("translation");
							String[] rotationArray = rotation.split(",");
							String[] transArray = translation.split(",");
							float rotationArr[] = new float[transArray.length];
							float transArr[] = new float[transArray.length];
							for (int j = 0; j < transArray.length; j++) {
								rotationArr[j] = Float.parseFloat(rotationArray[j]);
								transArr[j] = Float.parseFloat(transArray[j]);
							}
							config.setRotation(transArr);
							config.setTranslation(rotationArr);
							config.setTrackName(trackName);
							config.setScale(Float.parseFloat(scale));
							config.setTrackPath(trackPath);
							config.setTrackDir(coordId);
							videoTrackPath = trackPath;
						}
					}
					// Items of an unknown type are still added, with only their enabled flag and
					// kind set.
					configList.add(config);
				}
				Element userElement = system.getChild("user");
				userName = userElement.getAttributeValue("Name");
				userGivenName = userElement.getAttributeValue("givenName");
				userUrl = userElement.getAttributeValue("url");
				userPhone = userElement.getAttributeValue("phone");
				userMail = userElement.getAttributeValue("mail");
				userPhone2 = userElement.getAttributeValue("phone2");
				userTel = userElement.getAttributeValue("tel");
				userTel2 = userElement.getAttributeValue("tel2");
				userDepartment = userElement.getAttributeValue("dep");
				companyName = userElement.getAttributeValue("company");
				userAddress = userElement.getAttributeValue("address");
				userPosition = userElement.getAttributeValue("position");
				userFax = userElement.getAttributeValue("fax");
				// Posted only after all user fields are assigned, 106 first and then 109, so
				// handlers can read these fields.
				sendWhat(106);
				sendWhat(109);
			}
		} catch (JDOMException e) {
			e.printStackTrace();
			// Malformed XML and read errors both post 105; configList keeps whatever it held
			// before this call.
			sendWhat(105);
		} catch (IOException e) {
			e.printStackTrace();
			sendWhat(105);
		}
	}

	@Override
	protected int getGUILayout() {
		// The base activity inflates this layout and then calls loadContents to bind the views.
		return R.layout.home_layout;
	}

	@Override
	protected IVelroraSDKCallback getVelroraSDKCallbackHandler() {
		// Null after onDestroy has run.
		return callbackHandler;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
		// The modulo folds large pager positions back to a real page: with 3 pages, position 31
		// selects dot 1.
		updateIndicator(position % pageViews.length);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * Exactly one dot, the selected one, gets round1; every other dot gets round2.
	 */
	private void updateIndicator(int position) {
		for (int i = 0; i < dotViews.length; i++) {
			if (i == position) {
				dotViews[i].setBackgroundResource(R.drawable.round1);
			} else {
				dotViews[i].setBackgroundResource(R.drawable.round2);
			}

		}
	}

	private void startDownload() {
		// Called from onCreate only when a network connection is found; the check runs on its own
		// thread.
		new UpdateCheckThread(this).start();
	}

	public void downloadZip(String folderName, String downloadUrl) {
		// The parameter folderName shadows the field, so the archive is written to
		// rootPath/<argument>.zip.
		String newPath = rootPath + File.separator + folderName + ".zip";
		InputStream inputStream = null;
		FileOutputStream outputStream = null;
		try {
			URL url = new URL(downloadUrl);
			URLConnection conn = null;
			conn = url.openConnection();
			conn.connect();
			inputStream = conn.getInputStream();
			// getContentLength returns -1 when the server sends no length, and as an int it cannot
			// represent sizes beyond about 2 GB.
			totalSize = conn.getContentLength();
			long freeSpace = getAvailableSize();
			// 检查剩余空间
			if (totalSize > freeSpace) {
				// 空间不足
				sendWhat(115);
				return;
			}
			// Posts 400 and then throws an unchecked RuntimeException, which the catch blocks
			// below do not catch; it propagates after finally closes the input stream.
			if (totalSize <= 0) {
				// 下载出错
				sendWhat(400);
				throw new RuntimeException(
						getResources().getString(
								R.string.Cannot_get_the_file_size));
			}
			if (inputStream == null) {
				throw new RuntimeException("stream is null");
			}
			Log.i("sysout", "sdPath " + newPath);
			outputStream = new FileOutputStream(newPath);
			byte[] b = new byte[1024];
			int k = 0;
			downloadedSize = 0;
			// 开始下载
			sendWhat(0);
			// Copies in 1 KB chunks and posts code 1 after each one, so a 1 MB archive posts about
			// 1024 progress messages before code 2.
			while ((k = inputStream.read(b)) != -1) {
				outputStream.write(b, 0, k);
				downloadedSize += k;
				// 下载进度
				sendWhat(1);
			}
			// 下载完成
			sendWhat(2);

		} catch (MalformedURLException e) {
			// A bad URL or read failure posts 400; any partly written archive is left on disk.
			sendWhat(400);
			e.printStackTrace();
		} catch (IOException e) {
			sendWhat(400);
			e.printStackTrace();
		} finally {
			// Close errors are ignored so a cleanup failure cannot replace the original outcome.
			try {
				if (outputStream != null) {
					outputStream.flush();
					outputStream.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception ex) {
			}
		}

	}

	protected void unzipInBackground(String zipPath, String unzipDir,
			String password) {
		Log.i("sysout", "upZip");
		// Returns at once; extraction runs on ExtractArchiveThread, which receives the archive
		// path, the target directory and the password.
		new ExtractArchiveThread(this, zipPath, unzipDir, password).start();
	}

	/**
	 * 判断SD卡是否挂载
	 */
	private boolean isSdCardMounted() {
		boolean isSdCardMounted;
		String status = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; storage that is mounted read-only reports false.
		isSdCardMounted = status.equals(Environment.MEDIA_MOUNTED);
		return isSdCardMounted;
	}

	/**
	 * 判断网络是否连接
	 */
	public boolean isNetworkConnected() {
		// Returns true as soon as any network reports CONNECTED and false when the service or its
		// list is unavailable.
		ConnectivityManager connectivity = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 获取SD卡剩余大小
	 */
	public long getAvailableSize() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// Both values are held as long before multiplying, so a large card does not overflow int:
		// 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes.
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;

	}

	/**
	 * 初始化图片翻页
	 */
	final void setupPager() {
		// Needs pagePaths from an enabled image entry and viewPager from loadContents; both arrays
		// take the page count as their length.
		pageViews = new ImageView[pagePaths.size()];
		// 创建显示当前页面的点图片
		dotViews = new ImageView[pagePaths.size()];
		// ViewPager需要一个与之绑定的Adapter：PagerAdapter
		pageAdapter = new HomePagerAdapter(this);
		// Both branches create the indicators and set the adapter; they differ only in order, with
		// a single page creating its views before the adapter is attached.
		if (pageViews.length == 1) {
			createIndicators();
			viewPager.setAdapter(pageAdapter);
		} else {
			// 设置适配器
			viewPager.setAdapter(pageAdapter);
			createIndicators();
		}
		// 设置viewpager当前页发生改变时的监听器，当前页面发生变化时，对应的改变点的图片。
		viewPager.setOnPageChangeListener(this);

		// 设置当前显示哪页
		if (pageViews.length == 1) {
			viewPager.setCurrentItem(0);
		} else {
			// Several pages start at page count times 10: with 3 pages that is item 30, which
			// onPageSelected maps to dot 0.
			viewPager.setCurrentItem(pageViews.length * 10);
		}
	}

	/**
	 * 创键下导航点
	 */
	private void createIndicators() {
		// For each page this builds an image view, decoded from rootPath/folderName when the file
		// exists and blank otherwise, plus a dot that is appended to roundLayout without clearing
		// earlier dots.
		for (int i = 0; i < pagePaths.size(); i++) {
			ImageView imageView = new ImageView(this);
			pageViews[i] = imageView;
			String imageName = rootPath + File.separator + folderName
					+ File.separator + pagePaths.get(i);
			File imageFile = new File(imageName);
			if (imageFile.exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
				pageViews[i].setImageBitmap(bitmap);
			}
			ImageView roundImage = new ImageView(this);
			dotViews[i] = roundImage;
			if (i == 0) {
				// 默认启动时，选中第一个原点
				dotViews[i].setBackgroundResource(R.drawable.round1);
			} else {
				// 默认启动时，非第一个原点
				dotViews[i].setBackgroundResource(R.drawable.round2);
			}
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.leftMargin = 5;
			layoutParams.rightMargin = 5;
			roundLayout.addView(dotViews[i], layoutParams);
		}
	}

	/**
	 * 显示弹出菜单
	 */
	final void showPopupMenu() {
		// A new popup is built on each call; one button opens the name-card action and the other
		// the info view.
		LayoutInflater inflater = getLayoutInflater();
		View popupView = inflater.inflate(R.layout.pop_layout, null, false);
		Button addButton = (Button) popupView.findViewById(R.id.add_pop);
		addButton.setOnClickListener(new NameCardClickListener(this));
		Button checkButton = (Button) popupView.findViewById(R.id.my_pop);
		checkButton.setOnClickListener(new InfoClickListener(this));
		infoPopup = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, true);
		infoPopup.setAnimationStyle(R.style.AnimationFade);
		infoPopup.setFocusable(true);
		// A background drawable together with outside-touchable lets a touch outside the window
		// dismiss it; the popup is anchored below the top navigation bar.
		infoPopup.setBackgroundDrawable(new ColorDrawable());
		infoPopup.setOutsideTouchable(true);
		infoPopup.showAsDropDown(navLayout);
	}

	@Override
	protected void loadContents() {
		/**
		 * 页面导航布局
		 */
		pptLayout = (RelativeLayout) findViewById(R.id.ppt_lay);
		roundLayout = (LinearLayout) findViewById(R.id.round_lay);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		/**
		 * 操作按钮
		 */
		bottomLayout = (RelativeLayout) findViewById(R.id.bootom);
		videoButton = (ImageView) findViewById(R.id.bt_vidoe);
		videoButton.setOnClickListener(new VideoDownloadClickListener(this));
		modelButton = (ImageView) findViewById(R.id.bt_c);
		modelButton.setOnClickListener(new ModelModeClickListener(this));
		imageButton = (ImageView) findViewById(R.id.bt_image);
		imageButton.setOnClickListener(new ImageDownloadClickListener(this));
		/**
		 * 头部导航布局
		 */
		navLayout = (RelativeLayout) findViewById(R.id.rl_nav_main);
		leftArrow = (ImageView) findViewById(R.id.tv_Lef);
		qrLayout = (RelativeLayout) findViewById(R.id.erweima_lay);
		bottomHintView = (TextView) findViewById(R.id.tv_ARHint_bottom);
		scanImage = (ImageView) findViewById(R.id.tv_shaomiao);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setOnClickListener(new HomeEmptyClickListener(this));
		downloadProgress = (ProgressBar) findViewById(R.id.down_progress);
		progressBar = (ProgressBar) findViewById(R.id.pv_progressBar);
		progressText = (TextView) findViewById(R.id.tv_jd);
		arHintView = (TextView) findViewById(R.id.tv_ARhint);
		/**
		 * 分享者信息布局
		 */
		popLayout = (RelativeLayout) findViewById(R.id.pop_lay);
		infoLayout = (LinearLayout) findViewById(R.id.info_lay);
		popIcon = (ImageView) findViewById(R.id.pop_icon);
		popName = (TextView) findViewById(R.id.pop_xm);
		popPhone = (TextView) findViewById(R.id.pop_phone);
		popPhone.setOnClickListener(new HomeEmptyClickListener(this));
		popUrl = (TextView) findViewById(R.id.pop_url);
		telView = (TextView) findViewById(R.id.tel_tv);
		telView.setOnClickListener(new HomeEmptyClickListener(this));
		popAddress = (TextView) findViewById(R.id.pop_adｄ);
		popCompany = (TextView) findViewById(R.id.pop_com);
		popPosition = (TextView) findViewById(R.id.pop_pos);
		popDepartment = (TextView) findViewById(R.id.pop_dep);
		popMail = (TextView) findViewById(R.id.pop_mail);
		popIcon.setOnClickListener(new PanelCloseListener(this));
		leftArrow.setOnClickListener(new MenuClickListener(this));
		scanImage.setOnClickListener(new ScanToggleListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callbackHandler = new VelroraCallback(this);
		// The update check starts before rootPath is set below, and only when a network reports
		// connected.
		if (isNetworkConnected()) {
			updateChecker = new UpdateChecker(this);
			startDownload();
		}
		boolean cardExists = isSdCardMounted();
		if (cardExists == true) {
			rootPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator + "androidAR";
			File sdfile = new File(rootPath);
			// Deletes any existing androidAR directory on every launch with storage mounted, so
			// package content is fetched again each time.
			if (sdfile.exists()) {
				// 清除旧的数据目录
				deleteRecursive(rootPath);
			}
		} else {
			Toast.makeText(HomeActivity.this, "SD卡不存在，将无法存储数据源",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape puts the portrait icon on the left with the info column to its right; portrait
		// centres the icon at the top with the info column below. popIcon gets id 1 so the
		// RIGHT_OF and BELOW rules have an anchor.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			layoutParams.setMargins(0, 0, 30, 0);
			if (popIcon != null) {
				popIcon.setScaleType(ScaleType.FIT_CENTER);
				popIcon.setLayoutParams(layoutParams);
				popIcon.setId(1);
			}
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_VERTICAL);
			lp.addRule(RelativeLayout.RIGHT_OF, 1);
			infoLayout.setLayoutParams(lp);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
					RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,
					RelativeLayout.TRUE);
			layoutParams.setMargins(0, 0, 0, 30);
			if (popIcon != null) {
				popIcon.setScaleType(ScaleType.FIT_CENTER);
				popIcon.setLayoutParams(layoutParams);
				popIcon.setId(1);
			}
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.BELOW, 1);
			infoLayout.setLayoutParams(lp);
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the callback after the base class has shut down, then drops the reference so
		// getVelroraSDKCallbackHandler returns null.
		callbackHandler.delete();
		callbackHandler = null;
	}

	@Override
	protected void onPause() {
		// Unregisters before the base pause, mirroring the registration done after super.onResume.
		unregisterCloseReceiver(this);
		super.onPause();

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 注册广播接收者
		registerCloseReceiver(this);
	}

	@Override
	public void onSurfaceCreated() {
		Camera cameraDevice = IVelroraSDKAndroid.getCamera(this);
		Camera.Parameters parameters = cameraDevice.getParameters();
		// Continuous-picture focus is requested on the SDK's camera before the base class finishes
		// its surface setup.
		parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		cameraDevice.setParameters(parameters);
		super.onSurfaceCreated();

	}

	@Override
	protected void onGeometryTouched(IGeometry geometry) {
		// Touching the 3D model toggles between the model view and the contact panel, hiding the
		// model while the panel is shown; touching any other geometry type opens the video player.
		if (geometry.getType() == EGEOMETRY_TYPE.EGEOMETRY_TYPE_3D) {
			if (popLayout.getVisibility() == View.VISIBLE) {
				popLayout.setVisibility(View.GONE);
				bottomLayout.setVisibility(View.VISIBLE);
				popIcon.setVisibility(View.GONE);
				geometry.setVisible(true);
				bottomHintView.setVisibility(View.VISIBLE);
			} else {
				bottomLayout.setVisibility(View.GONE);
				bottomHintView.setVisibility(View.GONE);
				geometry.setVisible(false);
				popLayout.setVisibility(View.VISIBLE);
				popIcon.setVisibility(View.VISIBLE);
				// The panel icon is refreshed from the portrait file only when it exists and
				// decodes; otherwise the previous image stays.
				File file = new File(this.rootPath + File.separator + folderName
						+ File.separator + headPortrait);
				if (file.exists()) {
					Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
					if (bitmap != null) {
						popIcon.setImageBitmap(bitmap);
					}
				}
			}
		} else {
			geometry.getCoordinateSystemID();
			// The player receives rootPath/folderName/videoFileName under the extra key "key".
			String videourl = rootPath + File.separator + folderName
					+ File.separator + videoFileName;
			Intent intent = new Intent(this, PalyActivity.class);
			intent.putExtra("key", videourl);
			startActivity(intent);
		}
	}

	/**
	 * 询问是否添加到通讯录
	 */
	protected void showAddDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Family and given names are joined with no space, so "Li" and "Ming" read as "LiMing".
		String message = "是否将" + userName + userGivenName + "添加到通讯录？";
		builder.setMessage(message);
		builder.setTitle("提示");
		// 设置确定按钮的文本内容
		builder.setPositiveButton("确认", new SaveContactConfirmListener(this));
		// 设置取消按钮的文本内容
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.create().show();
	}

	/**
	 * 已经添加
	 */
	protected void showAlreadyAddedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String message = userName + userGivenName + "已添加到通讯录中";
		builder.setMessage(message);
		// 设置确定按钮的文本内容
		builder.setNegativeButton("确认", new DismissAlertListener(this));
		builder.create().show();
	}

	/**
	 * 按返回键退出程序
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the back key's down event opens the exit dialog and returns true to consume it;
		// every other event goes to the base class.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			new AlertDialog.Builder(this)
					.setTitle("退出程序")
					.setMessage("是否退出？")
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this))
					.show();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

}
