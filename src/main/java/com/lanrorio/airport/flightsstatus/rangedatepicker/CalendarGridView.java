package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The grid of a month: the day-name header and one CalendarRowView per week, top to bottom.
 */
public class CalendarGridView extends LinearLayout {
  public CalendarGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
