/*
 * Supplies one header per weekday to a list-style view, ordered so that position 0 is the
 * configured first day of the week. Both getItem and getView turn a position into a Calendar day
 * number by adding firstDayOfWeek and subtracting maxDays once past the end. getView then writes
 * that day into the one shared calendar and reads back its localized names.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Locale;

/**
 * Adapter for the days of the week.
 */
public final class DayOfWeekAdapter extends BaseAdapter
{
	@NonNull
	public final Calendar calendar;
	/**
	 * Calendar day number shown at position 0, taken from the calendar's own setting unless given
	 * to the constructor.
	 */
	public final int firstDayOfWeek;
	public final int maxDays;

	/**
	 * Narrow day names on API 26+, short ones before.
	 */
	public static final int DAY_FORMAT_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
			? Calendar.NARROW_FORMAT
			: Calendar.SHORT;

	public DayOfWeekAdapter()
	{
		calendar = UtcCalendars.calendarOf(null);

		maxDays = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
		firstDayOfWeek = this.calendar.getFirstDayOfWeek();
	}

	public DayOfWeekAdapter(int firstDayOfWeek)
	{
		calendar = UtcCalendars.calendarOf(null);

		maxDays = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
		this.firstDayOfWeek = firstDayOfWeek;
	}

	@Override
	public final int getCount()
	{
		return maxDays;
	}

	@Override
	@Nullable
	public final Object getItem(int position)
	{
		// Positions at or beyond the day count have no item, so they give null.
		if(position >= maxDays)
			return null;

		position += firstDayOfWeek;

		// With maxDays 7 and firstDayOfWeek 2 (Calendar.MONDAY), position 0 gives 2 and position 6
		// gives 8, which wraps to 1.
		return position > maxDays ? position - maxDays : position;
	}

	@Override
	public final long getItemId(int value)
	{
		// Every item reports id 0.
		return 0;
	}

	@Override
	@NonNull
	public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
	{
		// A recycled view is reused as is, and a new header is inflated only when none is passed
		// in. Either way it must be a TextView, or the cast fails.
		TextView dayOfWeek = (TextView)convertView;
		if(convertView == null)
			dayOfWeek = (TextView)LayoutInflater.from(parent.getContext())
					.inflate(com.google.android.material.R.layout.mtrl_calendar_day_of_week, parent, false);

		// Shift by the first day of the week, wrapping past the last day.
		int day = position + firstDayOfWeek;

		// The one calendar instance is changed on each call, so its day field holds only the last
		// header built.
		calendar.set(Calendar.DAY_OF_WEEK, day > maxDays ? day - maxDays : day);

		Locale currentLocale = dayOfWeek.getResources().getConfiguration().locale;
		dayOfWeek.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_FORMAT_STYLE, currentLocale));
		// The accessibility description uses the long name in the default locale. The visible text
		// uses the narrow or short name in the view's configured locale.
		dayOfWeek.setContentDescription(String.format(parent.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header), calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

		return dayOfWeek;
	}
}
