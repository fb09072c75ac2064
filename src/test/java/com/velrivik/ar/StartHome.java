/*
 * With the NATIVE graphics mode, drawing the decor view yields real pixels, and the tree printout
 * and the screenshot both come from that same decor view after visible(), so they show the same
 * state.
 */
package com.velrivik.ar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts HomeActivity as Android does (create, start, resume), prints what its screen shows and
 * saves a screenshot to target/home-screen.png. Not part of the test run:
 * mvn -q test -Dtest=StartHome
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

	@Test
	public void start() throws Exception {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class)
				.create().start().resume().visible().get();
		View screen = activity.getWindow().getDecorView();
		print(screen, "");
		// The bitmap takes the decor view's laid-out size, which it has after visible() attaches
		// the window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative, so the file lands under target in the working directory; if target
		// does not exist, FileOutputStream throws.
		File file = new File("target/home-screen.png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String line = indent + view.getClass().getSimpleName();
		// Only views with a positive id get a resource name, and only when they have resources to
		// look it up in.
		if (view.getId() > 0 && view.getResources() != null) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
