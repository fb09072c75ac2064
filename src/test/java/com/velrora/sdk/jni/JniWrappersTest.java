package com.velrora.sdk.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.io.File;
import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JniWrappersTest {
	static final String URL = "http://www.arvendor.example/scene.zip";

	@Test
	public void whatIsSetThroughTheWrappersComesBack() {
		File file = new File("/data/arel/scene.zip");
		PathOrURL path = new PathOrURL(file);
		PathOrURL url = new PathOrURL(URL);
		assertTrue(path.isPath() && !path.isURL());
		// The copy constructor keeps the path kind, so asPath gives back the same File.
		assertEquals(file, new PathOrURL(path).asPath());
		assertTrue(url.isURL() && !url.isPath());
		assertEquals(URL, url.asURL());
		assertTrue(new PathOrURL().empty());
		PathOrString text = new PathOrString("扫描");
		assertTrue(text.isString() && new PathOrString(file).isPath());
		assertEquals("扫描", new PathOrString(text).asString());

		Face face = new Face();
		face.setId(3);
		face.setHasId(true);
		face.setRollAngle(0.5f);
		FaceVector faces = new FaceVector();
		faces.add(new Face(face));
		assertEquals(3, faces.get(0).getId());
		assertTrue(faces.get(0).getHasId());
		assertEquals(0.5f, faces.get(0).getRollAngle(), 0);

		AnimationKeyFrame frame = new AnimationKeyFrame();
		frame.setIndex(2);
		frame.setTranslation(new Vector3d(1, 2, 3));
		AnimationKeyFrameVector frames = new AnimationKeyFrameVector();
		frames.add(frame);
		CustomAnimation animation = new CustomAnimation();
		animation.setKeyframes(frames);
		animation.setType(EINTERPOLATION_TYPE.EIT_STEP);
		assertEquals(2, animation.getKeyframes().get(0).getIndex());
		assertEquals(2f, animation.getKeyframes().get(0).getTranslation().getY(), 0);
		assertEquals(EINTERPOLATION_TYPE.EIT_STEP, animation.getType());

		GeometryHit hit = new GeometryHit();
		hit.setNormal(new Vector3d(0, 0, 1));
		GeometryHitVector hits = new GeometryHitVector();
		hits.add(hit);
		assertEquals(1f, hits.get(0).getNormal().getZ(), 0);
		HandEyeCalibrationToolbox toolbox = new HandEyeCalibrationToolbox(null, null);
		toolbox.setCurrentEye(ECAMERA_TYPE.ECT_RIGHT_EYE);
		assertEquals(ECAMERA_TYPE.ECT_RIGHT_EYE, toolbox.getCurrentEye());
		// SystemInfo must report the API level that Robolectric runs the test at.
		assertEquals(Build.VERSION.SDK_INT, SystemInfo.getAPILevel());
	}

	@Test
	public void deleteFreesOnceAndOnlyWhatTheWrapperOwns() {
		PathOrURL url = new PathOrURL(URL);
		long handle = PathOrURL.getCPtr(url);
		url.delete();
		// exists copies the handle and treats a zero copy as gone, so this shows that delete freed
		// the record.
		assertFalse(EngineRecords.exists(handle));
		assertEquals(0, PathOrURL.getCPtr(url));
		// A second delete on the zeroed handle must do nothing and must not throw.
		url.delete();

		// a vector of pointers hands out views: neither frees the POI
		IARELObject poi = EngineRecords.poi("新华书店", "");
		IARELObjectVector pois = new IARELObjectVector();
		pois.add(poi);
		// get hands out a non-owning view, so deleting it leaves the record that the next line
		// reads.
		pois.get(0).delete();
		assertEquals("新华书店", pois.get(0).getTitle());
		pois.delete();
		assertEquals("新华书店", poi.getTitle());

		// a vector of values owns its elements, a view into it does not
		FaceVector faces = new FaceVector();
		faces.add(new Face());
		Face view = faces.get(0);
		// The handle is taken before delete, so existence is checked on the element's own record
		// rather than on the view.
		long element = Face.getCPtr(view);
		view.delete();
		assertTrue(EngineRecords.exists(element));
	}

	@Test
	public void aCallbackSubclassReachesItsBaseAndNativeKeepsNoCallbackAlive() throws Exception {
		int[] calls = new int[1];
		AnnotatedGeometriesGroupCallback callback = new AnnotatedGeometriesGroupCallback() {
			@Override
			public IGeometry loadUpdatedAnnotation(IGeometry previous, Object userData, IGeometry geometry) {
				calls[0]++;
				return super.loadUpdatedAnnotation(previous, userData, geometry);
			}
		};
		// The base implementation returns null, and the count shows that the override ran and
		// reached it.
		assertNull(callback.loadUpdatedAnnotation(null, "poi", null));
		assertEquals(1, calls[0]);

		WeakReference<AnnotatedGeometriesGroupCallback> dropped =
				new WeakReference<AnnotatedGeometriesGroupCallback>(new AnnotatedGeometriesGroupCallback());
		// One gc call does not guarantee collection, so the loop retries up to 50 times with 10 ms
		// pauses, about half a second, before the assert. A native reference to the callback would
		// keep it reachable and fail the test.
		for (int i = 0; i < 50 && dropped.get() != null; i++) {
			System.gc();
			Thread.sleep(10);
		}
		assertNull(dropped.get());
	}
}
