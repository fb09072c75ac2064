package com.velrora.cloud.plugin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrora.cloud.plugin.VelroraCloudPlugin;
import com.velrora.sdk.jni.IARELObject;

/**
 * Stand-in for the engine SDK's POI detail dialog: an activity that shows the selected POI's title
 * and its description, which a tap collapses or expands.
 */
public class POIDetailDialog extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		TextView title = new TextView(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		final CollapsibleTextView description = new CollapsibleTextView(this);
		description.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				description.toggle();
			}
		});

		IARELObject poi = VelroraCloudPlugin.getDataManager().getSelectedPOI();
		if (poi != null)
		{
			title.setText(poi.getTitle());
			description.setText(poi.getDescription());
		}

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(title);
		layout.addView(description);
		setContentView(layout);
	}
}
