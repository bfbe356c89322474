package com.lanrorio.airport.flightsstatus.model;

/**
 * The "arrival" object of a live flight: the same JSON names as a timetable row's arrival, and
 * Serializable, since ExampleModelQtr travels in an Intent.
 */
public class ArrivalModel extends ArrivalQtr {
}
