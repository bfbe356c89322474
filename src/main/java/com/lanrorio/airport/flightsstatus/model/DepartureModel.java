package com.lanrorio.airport.flightsstatus.model;

/**
 * The "departure" object of a live flight: the same JSON names as a timetable row's departure, and
 * Serializable, since ExampleModelQtr travels in an Intent.
 */
public class DepartureModel extends DepartureQtr {
}
