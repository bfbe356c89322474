package com.lanrorio.airport.flightsstatus.rangedatepicker;

import java.util.Date;

/**
 * One month of the picker: its month and year, its first day and the title shown above it.
 */
class MonthDescriptor {
  private final int month;
  private final int year;
  private final Date date;
  private final String label;

  MonthDescriptor(int month, int year, Date date, String label) {
    this.month = month;
    this.year = year;
    this.date = date;
    this.label = label;
  }

  int getMonth() {
    return month;
  }

  int getYear() {
    return year;
  }

  Date getDate() {
    return date;
  }

  String getLabel() {
    return label;
  }
}
