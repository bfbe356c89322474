/*
 * Callback that lets a caller restyle a calendar cell for its date.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import java.util.Date;

public interface CalendarCellDecorator {
  
  void decorate(CalendarCellView cellView, Date date);
}
