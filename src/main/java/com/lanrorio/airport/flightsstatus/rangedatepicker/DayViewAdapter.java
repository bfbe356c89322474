/*
 * Callback that fills an empty calendar cell with its child views.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

public interface DayViewAdapter {
  
  void makeCellView(CalendarCellView parent);
}
