package com.velrora.cloud.plugin.data;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

/**
 * Stand-in for the engine SDK's calendar helper: the intent that lets the user add an event to the
 * calendar.
 */
public final class CalendarHelper
{
	/** An insert-event intent for the calendar; begin and end in milliseconds. */
	public static Intent getAddCalendarEventIntent(Context context, long begin, long end, String title, String location,
			String description)
	{
		return new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
				.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
				.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
				.putExtra(CalendarContract.Events.TITLE, title)
				.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
				.putExtra(CalendarContract.Events.DESCRIPTION, description);
	}
}
