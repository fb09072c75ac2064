/*
 * Supplies ViewPager pages from HomeActivity.pageViews, reusing those ImageViews instead of
 * creating new ones. With more than one view it reports Integer.MAX_VALUE pages so paging can
 * continue in either direction, and it maps each position back into the array by modulo.
 * destroyItem leaves views attached.
 */
package com.velrivik.ar;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

public class HomePagerAdapter extends PagerAdapter {
	final HomeActivity homeActivity;

	public HomePagerAdapter(HomeActivity homeactivity) {
		homeActivity = homeactivity;
	}

	// a single page does not loop; otherwise pages repeat endlessly
	@Override
	public int getCount() {
		if (homeActivity.pageViews.length == 1) {
			return homeActivity.pageViews.length;
		}
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With 3 views, position 7 maps to 1. A negative position such as -1 gives -1 % 3 = -1,
		// which is corrected to 2.
		int i = position % homeActivity.pageViews.length;

		if (i < 0) {
			i += homeActivity.pageViews.length;
		}
		Log.i("sysout", " position111    "+position );
		Log.i("sysout", " position"+i );
		ImageView imageView = homeActivity.pageViews[i];
		Log.i("sysout", " view "+imageView );

		if (imageView != null) {
			// A reused view can still belong to a container, and addView throws for a child that
			// already has a parent, so it is detached first.
			ViewParent parent = imageView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(imageView);
			}
			container.addView(imageView);
		}
		return imageView;
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is the ImageView itself, so an identity comparison is enough.
		return view == object;
	}
}
