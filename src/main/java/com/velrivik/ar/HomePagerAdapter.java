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
	public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		int i = paramInt % homeActivity.pageViews.length;

		if (i < 0) {
			i += homeActivity.pageViews.length;
		}
		Log.i("sysout", " position111    "+paramInt );
		Log.i("sysout", " position"+i );
		ImageView localImageView = homeActivity.pageViews[i];
		Log.i("sysout", " view "+localImageView );

		if (localImageView != null) {
			ViewParent localViewParent = localImageView.getParent();
			if (localViewParent != null) {
				ViewGroup localViewGroup = (ViewGroup) localViewParent;
				localViewGroup.removeView(localImageView);
			}
			paramViewGroup.addView(localImageView);
		}
		return localImageView;
	}

	@Override
	public void destroyItem(View paramView, int paramInt, Object paramObject) {
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}
}
