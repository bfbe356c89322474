/*
 * Holds one day cell as a fixed record. Every field is final and set once by the constructor, so
 * MonthView can hand the same descriptor to CalendarCellView.setStates and to the click listener.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import java.util.Date;

/**
 * One day cell of a month: its date and the states that CalendarCellView shows for it.
 */
class MonthCellDescriptor {
  private final Date date;
  private final int value;
  private final boolean isCurrentMonth;
  private final boolean isToday;
  private final boolean isSelectable;
  private final boolean isSelected;
  private final RangeState rangeState;

  /**
   * Arguments come in a different order from the fields: selected, then today, then value, so two
   * adjacent booleans can be swapped without a compile error.
   */
  MonthCellDescriptor(Date date, boolean currentMonth, boolean selectable, boolean selected,
      boolean today, int value, RangeState rangeState) {
    this.date = date;
    this.isCurrentMonth = currentMonth;
    this.isSelectable = selectable;
    this.isSelected = selected;
    this.isToday = today;
    this.value = value;
    this.rangeState = rangeState;
  }

  Date getDate() {
    return date;
  }

  int getValue() {
    return value;
  }

  boolean isCurrentMonth() {
    return isCurrentMonth;
  }

  boolean isToday() {
    return isToday;
  }

  boolean isSelectable() {
    return isSelectable;
  }

  boolean isSelected() {
    return isSelected;
  }

  RangeState getRangeState() {
    return rangeState;
  }
}
