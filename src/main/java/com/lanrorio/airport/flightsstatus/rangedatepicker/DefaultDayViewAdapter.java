/*
 * Default cell builder: adds a bottom-aligned subtitle view, then a day-of-month view, each styled
 * with its own theme, and registers both with the cell.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.TextView;

import com.lanrorio.airport.flightsstatus.R;

public class DefaultDayViewAdapter implements DayViewAdapter {
  
  @Override
  public void makeCellView(CalendarCellView parent) {
    TextView subTitleView = new TextView(new ContextThemeWrapper(parent.getContext(),
        R.style.CalendarCell_SubTitle));
    // Lets the subtitle share the cell's drawable state, so state-based styling follows the cell.
    subTitleView.setDuplicateParentStateEnabled(true);
    subTitleView.setGravity(Gravity.BOTTOM);
    parent.addView(subTitleView);

    // Day of month text view.
    TextView dayOfMonthTextView = new TextView(new ContextThemeWrapper(parent.getContext(),
        R.style.CalendarCell_CalendarDate));
    dayOfMonthTextView.setDuplicateParentStateEnabled(true);
    parent.addView(dayOfMonthTextView);
    parent.setDayOfMonthTextView(dayOfMonthTextView);
    parent.setSubTitleTextView(subTitleView);
  }
}
