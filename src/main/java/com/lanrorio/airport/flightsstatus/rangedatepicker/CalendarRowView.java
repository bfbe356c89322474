package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One week of a month (the root of R.layout.week): its seven cells side by side, of equal width.
 */
public class CalendarRowView extends LinearLayout {
  public CalendarRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }
}
