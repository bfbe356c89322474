package com.lanrorio.airport.flightsstatus.model;

/**
 * The "airline" object of a live flight, with the JSON names of a timetable row's airline.
 */
public class AirlineModel extends AirlineQtr {
}
