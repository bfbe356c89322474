/*
 * init turns the minimum and maximum dates into midnight calendars, builds one MonthDescriptor per
 * month from minDate's month up to maxDate, and sets a MonthAdapter. Each list row asks weeksOf
 * for its weeks and sends taps back to handleClick. The bounds, the selected day and the locale
 * are fields shared by all rows, so a tap changes selectedCal and rebinds every row through
 * notifyDataSetChanged. init must run before the list is shown, because midnight and the adapter
 * read the locale and bounds that it sets.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrorio.airport.flightsstatus.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A scrolling list of the months from the minimum date to the maximum date (exclusive), whose day
 * cells in that range can be tapped to select a date.
 */
public class CalendarPickerView extends ListView {
  /**
   * The only mode; the picker holds at most one selected date, in selectedCal.
   */
  public enum SelectionMode {
    SINGLE
  }

  public interface OnDateSelectedListener {
    void onDateSelected(Date date);

    void onDateUnselected(Date date);
  }

  private final List<MonthDescriptor> months = new ArrayList<>();
  private final DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
  private final int dayBackgroundResId;
  private final ColorStateList dayTextColor;
  private final int titleTextColor;
  private final int headerTextColor;
  private final boolean displayHeader;
  private Locale locale;
  private Calendar minCal;
  private Calendar maxCal;
  private Calendar selectedCal;
  private OnDateSelectedListener dateListener;

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarPickerView);
    // Each styled attribute falls back to a resource default when the layout leaves it unset.
    dayBackgroundResId = a.getResourceId(R.styleable.CalendarPickerView_tsquare_dayBackground,
        R.drawable.calendar_bg_selector);
    ColorStateList textColor = a.getColorStateList(R.styleable.CalendarPickerView_tsquare_dayTextColor);
    // getColorStateList gives null for an unset attribute, hence the fallback selector.
    dayTextColor = textColor != null ? textColor
        : context.getColorStateList(R.drawable.calendar_text_selector);
    titleTextColor = a.getColor(R.styleable.CalendarPickerView_tsquare_titleTextColor,
        context.getColor(R.color.dateTimeRangePickerTitleTextColor));
    headerTextColor = a.getColor(R.styleable.CalendarPickerView_tsquare_headerTextColor,
        context.getColor(R.color.dateTimeRangePickerHeaderTextColor));
    displayHeader = a.getBoolean(R.styleable.CalendarPickerView_tsquare_displayHeader, true);
    // The TypedArray must be recycled once all attributes have been read.
    a.recycle();
    setDivider(null);
    setDividerHeight(0);
  }

  /**
   * Shows the months from minDate's to the one before maxDate; the days from minDate up to, not
   * including, maxDate can be selected. Month and day names are in the given locale.
   */
  public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
    this.locale = locale;
    // Both bounds are kept at midnight, so comparisons ignore the time of day; a maxDate at noon
    // still excludes its whole day.
    minCal = midnight(minDate);
    maxCal = midnight(maxDate);
    // A new init drops any earlier selection.
    selectedCal = null;
    months.clear();
    SimpleDateFormat monthName = new SimpleDateFormat("MMMM yyyy", locale);
    Calendar month = midnight(minDate);
    month.set(Calendar.DAY_OF_MONTH, 1);
    // Months start on day 1, and the loop stops at the first one that is not before maxCal. For
    // minDate 15 Jan and maxDate 1 Mar, Jan and Feb are added but Mar is not; with maxDate 2 Mar,
    // March is added too, and only its first day is selectable.
    while (month.before(maxCal)) {
      months.add(new MonthDescriptor(month.get(Calendar.MONTH), month.get(Calendar.YEAR),
          month.getTime(), monthName.format(month.getTime())));
      month.add(Calendar.MONTH, 1);
    }
    setAdapter(new MonthAdapter());
    // The chained calls run after setAdapter, and rows read selectedCal when they next bind.
    return new FluentInitializer();
  }

  public class FluentInitializer {
    public FluentInitializer inMode(SelectionMode mode) {
      return this;
    }

    /** Selects the date if it can be selected, without telling the listener. */
    public FluentInitializer withSelectedDate(Date date) {
      Calendar day = midnight(date);
      // Uses the same half-open range as the cells, so minDate's day counts and maxDate's does
      // not; an out-of-range date leaves the selection as it was (null right after init).
      if (!day.before(minCal) && day.before(maxCal)) {
        selectedCal = day;
      }
      return this;
    }
  }

  /** Scrolls to the month of the date; false when no month shown holds it. */
  public boolean scrollToDate(Date date) {
    Calendar day = midnight(date);
    for (int i = 0; i < months.size(); i++) {
      MonthDescriptor month = months.get(i);
      // Matches on month and year only, so any day of a shown month scrolls to that month's row.
      if (month.getMonth() == day.get(Calendar.MONTH) && month.getYear() == day.get(Calendar.YEAR)) {
        setSelection(i);
        return true;
      }
    }
    return false;
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    dateListener = listener;
  }

  private void handleClick(MonthCellDescriptor cell) {
    // Cells outside the month or the range are ignored, and no listener is called.
    if (!cell.isSelectable()) {
      return;
    }
    Calendar previous = selectedCal;
    // Stored at midnight, so sameDay in weeksOf can compare exact milliseconds.
    selectedCal = midnight(cell.getDate());
    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    if (dateListener != null) {
      // Unselected fires only when a different day was selected before; tapping the selected day
      // again reports only onDateSelected.
      if (previous != null && !sameDay(previous, selectedCal)) {
        dateListener.onDateUnselected(previous.getTime());
      }
      dateListener.onDateSelected(cell.getDate());
    }
  }

  /** The month's weeks, each of seven days from the locale's first day of the week. */
  private List<List<MonthCellDescriptor>> weeksOf(MonthDescriptor month) {
    Calendar today = midnight(new Date());
    Calendar day = Calendar.getInstance(locale);
    day.setTime(month.getDate());
    // Steps back to the first day of the week. For a month starting on a Wednesday (4) with Sunday
    // (1) as the first day of the week, (4 - 1 + 7) % 7 = 3 days back. The +7 keeps the result
    // non-negative: for Monday-first and a Sunday start, (1 - 2 + 7) % 7 = 6.
    day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
    List<List<MonthCellDescriptor>> weeks = new ArrayList<>();
    // The first week is always built, and more are added while the next week starts inside the
    // month, so a month has four to six rows, and trailing cells belong to the next month.
    while (weeks.isEmpty() || day.get(Calendar.MONTH) == month.getMonth()) {
      List<MonthCellDescriptor> week = new ArrayList<>();
      for (int i = 0; i < 7; i++) {
        boolean currentMonth = day.get(Calendar.MONTH) == month.getMonth();
        // Cells of neighbouring months are never selectable, even inside the range.
        boolean selectable = currentMonth && !day.before(minCal) && day.before(maxCal);
        week.add(new MonthCellDescriptor(day.getTime(), currentMonth, selectable,
            sameDay(day, selectedCal), sameDay(day, today), day.get(Calendar.DAY_OF_MONTH),
            RangeState.NONE));
        day.add(Calendar.DATE, 1);
      }
      weeks.add(week);
    }
    return weeks;
  }

  private static boolean sameDay(Calendar day, Calendar other) {
    // An exact millisecond match, so both calendars must already be at midnight; a null other,
    // meaning no selection, never matches.
    return other != null && day.getTimeInMillis() == other.getTimeInMillis();
  }

  private Calendar midnight(Date date) {
    // Reads the locale set by init and uses the default time zone.
    Calendar cal = Calendar.getInstance(locale);
    cal.setTime(date);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal;
  }

  private class MonthAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return months.size();
    }

    @Override
    public Object getItem(int position) {
      return months.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Reuses a recycled MonthView when one is given; either way init rebinds it to this
      // position's month with a fresh week grid, so a new selection shows after
      // notifyDataSetChanged.
      MonthView view = convertView instanceof MonthView ? (MonthView) convertView
          : MonthView.create(LayoutInflater.from(getContext()), locale, displayHeader,
              headerTextColor, titleTextColor);
      view.init(months.get(position), weeksOf(months.get(position)),
          CalendarPickerView.this::handleClick, dayViewAdapter, dayBackgroundResId, dayTextColor);
      return view;
    }
  }
}
