/*
 * Builds one month's grid. create inflates the layout once and, when asked, adds a row of weekday
 * names in the locale's order. init then sets the title and rebuilds the week rows from cell
 * descriptors, and it can run again on the same view. headerRows, set by create, tells init how
 * many leading grid rows to keep.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.databinding.MonthBinding;
import com.lanrorio.airport.flightsstatus.databinding.WeekBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month (the root of R.layout.month): its title, the day names and a row of cells per week.
 * A tap on a cell goes to the listener.
 */
public class MonthView extends LinearLayout {
  interface Listener {
    void handleClick(MonthCellDescriptor cell);
  }

  private MonthBinding binding;
  /**
   * This is 0 or 1: how many leading children of the grid form the weekday row, which init never
   * removes.
   */
  private int headerRows;

  public MonthView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only this method sets binding, so a MonthView must come from here before init, which reads
   * binding.title.
   */
  static MonthView create(LayoutInflater inflater, Locale locale, boolean displayHeader,
      int headerTextColor, int titleTextColor) {
    MonthBinding binding = MonthBinding.inflate(inflater);
    MonthView view = binding.getRoot();
    view.binding = binding;
    view.headerRows = displayHeader ? 1 : 0;
    binding.title.setTextColor(titleTextColor);
    if (displayHeader) {
      WeekBinding header = WeekBinding.inflate(inflater, binding.calendarGrid, true);
      Calendar day = Calendar.getInstance(locale);
      SimpleDateFormat dayName = new SimpleDateFormat("EEE", locale);
      for (int i = 0; i < 7; i++) {
        // Counts from the locale's first weekday. With Monday first (2), i=0 gives (2-1+0)%7+1=2,
        // Monday, and i=6 gives 1, Sunday.
        day.set(Calendar.DAY_OF_WEEK, (day.getFirstDayOfWeek() - 1 + i) % 7 + 1);
        TextView name = new TextView(new ContextThemeWrapper(inflater.getContext(),
            R.style.CalendarCell_DayHeader));
        name.setText(dayName.format(day.getTime()));
        name.setTextColor(headerTextColor);
        header.getRoot().addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
      }
    }
    return view;
  }

  void init(MonthDescriptor month, List<List<MonthCellDescriptor>> weeks, Listener listener,
      DayViewAdapter dayViewAdapter, int dayBackgroundResId, ColorStateList dayTextColor) {
    binding.title.setText(month.getLabel());
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // With a header and six weeks the grid has seven children, so six are removed starting at
    // index 1. On the first call the count is 0.
    binding.calendarGrid.removeViews(headerRows, binding.calendarGrid.getChildCount() - headerRows);
    // This is 44 dp in pixels, truncated: density 2.75 gives 121.
    int cellHeight = (int) (44 * getResources().getDisplayMetrics().density);
    for (List<MonthCellDescriptor> week : weeks) {
      CalendarRowView row = WeekBinding.inflate(inflater, binding.calendarGrid, true).getRoot();
      for (final MonthCellDescriptor cell : week) {
        CalendarCellView cellView = new CalendarCellView(getContext(), null);
        dayViewAdapter.makeCellView(cellView);
        // Set after the adapter, so this background replaces any the adapter set.
        cellView.setBackgroundResource(dayBackgroundResId);
        cellView.getDayOfMonthTextView().setTextColor(dayTextColor);
        if (cell.isCurrentMonth()) {
          cellView.getDayOfMonthTextView().setText(Integer.toString(cell.getValue()));
        }
        cellView.setStates(cell);
        cellView.setOnClickListener(v -> listener.handleClick(cell));
        // Width 0 with weight 1 splits the row equally among the week's cells.
        row.addView(cellView, new LayoutParams(0, cellHeight, 1));
      }
    }
  }
}
