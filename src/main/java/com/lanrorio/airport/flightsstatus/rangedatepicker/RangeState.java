package com.lanrorio.airport.flightsstatus.rangedatepicker;

/**
 * Different state of each cell of the calendar view. Useful when showing ranges of dates.
 */
public enum RangeState {
  /**
   * Each cell takes exactly one of these values.
   */
  NONE,
  FIRST,
  MIDDLE,
  LAST
}
