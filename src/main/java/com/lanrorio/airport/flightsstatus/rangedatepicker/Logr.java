package com.lanrorio.airport.flightsstatus.rangedatepicker;

/**
 * Logging is disabled; both methods do nothing.
 */
final class Logr {
  /**
   * Arguments are still evaluated by callers but never formatted or written out.
   */
  public static void d(String msg) {
  }

  public static void d(String format, Object... args) {
  }
}
