package com.lanrorio.airport.flightsstatus.model;

/**
 * The "flight" object of a live flight, with the JSON names of a timetable row's flight.
 */
public class FlightModel extends FlightQtr {
}
