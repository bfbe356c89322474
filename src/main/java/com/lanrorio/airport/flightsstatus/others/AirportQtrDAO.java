/*
 * Declares the queries Room uses to build AirportQtrDAO_Impl, an airport cache keyed by IATA code.
 * Rows are written one at a time and read singly or all at once, and the table can be tested for
 * emptiness or wiped.
 */
package com.lanrorio.airport.flightsstatus.others;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;

import java.util.List;

@Dao
public interface AirportQtrDAO {

    /**
     * REPLACE makes an insert whose codeIataAirport already exists overwrite that row.
     */
    @Insert(onConflict = REPLACE)
    void insertAirport(AirportModelQtr airportObj);

    /**
     * The subquery's count is compared with 0, so the single result is 1 for an empty table and 0
     * otherwise.
     */
    @Query("SELECT (SELECT COUNT(*) FROM AirportModelQtr) == 0")
    boolean isEmpty();

    /**
     * Matches the three-letter IATA code.
     */
    @Query("SELECT * FROM AirportModelQtr WHERE codeIataAirport = :id")
    AirportModelQtr getByIata(String id);

    @Query("DELETE FROM AirportModelQtr")
    void nukeTable();

    @Query("SELECT * FROM AirportModelQtr")
    List<AirportModelQtr> getAll();
}
